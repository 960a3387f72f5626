/*
 * Sends a "daily_first_open" event at most once per calendar day. It compares today's yyyy-MM-dd
 * string with the date saved on the previous qualifying run; on a new day it saves today first,
 * then, unless controller.canRun() is true, builds the event from default parameters, prepares a
 * SendSingleEventRequest with the controller's providers and passes it to the session manager.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.eventparams.DefaultEventParamProvider;
import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.request.SendSingleEventRequest;
import com.igaworks.adbrix.internal.util.DateFormats;

import java.util.Date;

final public class DailyFirstOpenRunner implements Runnable {

    public final DefaultController controller;

    public DailyFirstOpenRunner(final DefaultController controller) {
        this.controller = controller;
    }

    @Override
    final public void run() {
        String lastDailyFirstOpenDate = ((SharedPrefsStore) controller.preferences).getString("U1RSSU5HX09QRU5FRF9EQVRFX1dIRU5fREFJTFlfRklSU1RfT1BFTg==");
        // Only the day part is kept, so two runs at different hours of one day match and the
        // second sends nothing.
        String nowDate = DateFormats.forPattern("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        if(lastDailyFirstOpenDate.equals(nowDate)){
            controller.logger.v(DefaultController.TAG, "The event will not be called because the date of the most recently called daily first open event is the same as today's date.", false);
        }else{
            controller.logger.i(DefaultController.TAG, "Daily First Open. NOW : " + nowDate + " , PREV : " + lastDailyFirstOpenDate, false);

            // store recent daily first open date
            ((SharedPrefsStore) controller.preferences).putString("U1RSSU5HX09QRU5FRF9EQVRFX1dIRU5fREFJTFlfRklSU1RfT1BFTg==", nowDate);

            // The date is already saved, so a day skipped here is not retried on later runs that
            // day.
            if (controller.canRun()) {
                return;
            }

            DefaultEventParamProvider eventParamProvider = new DefaultEventParamProvider(controller.preferences, null);
            DefaultEvent dailyFirstEvent = new DefaultEvent(
                    "daily_first_open",
                    eventParamProvider.buildParams(),
                    controller.preferences
            );

            // One timestamp feeds both prepare and handleRequest so they agree on the event time.
            final Date now = new Date(System.currentTimeMillis());
            final SendSingleEventRequest request = new SendSingleEventRequest(dailyFirstEvent, controller.preferences, controller.sessionProvider, controller.userPropertyProvider
                    , controller.deviceInfoProvider);
            request.prepare(now);
            controller.sessionManager.handleRequest(request, request.requestId, now, true, true);
        }
    }
}
