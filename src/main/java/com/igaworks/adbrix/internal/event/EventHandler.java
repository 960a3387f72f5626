/*
 * Keeps event batches in a local Events table and uploads them in bulk. handleRequest takes the
 * events out of a single-event request body, stores them, counts the stored rows and asks
 * shouldSend whether to flush now. checkPostponedEvents flushes without those checks and is the
 * entry point used by the periodic task. sendPostponedEvents builds a bulk request from common
 * properties and the postponed events, clears the table and sends the request. SendEventsCallback
 * puts the events back through savePostponedEvent when the server does not report success. The
 * sending flag, set by setSending and cleared by stopSending, gates the periodic task.
 */
package com.igaworks.adbrix.internal.event;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.eventparams.CommonPropertyProvider;
import com.igaworks.adbrix.internal.eventparams.PostponedEventsPropertyProvider;
import com.igaworks.adbrix.internal.events.EventsDao;
import com.igaworks.adbrix.internal.holder.RequestContext;
import com.igaworks.adbrix.internal.holder.Tagged;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.network.HttpV1Client;
import com.igaworks.adbrix.internal.network.TimeoutConstants;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.request.SendBulkEventRequest;
import com.igaworks.adbrix.internal.request.SendSingleEventRequest;
import com.igaworks.adbrix.internal.stoppable.Stoppable;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.Base64Encoder;
import com.igaworks.adbrix.internal.util.MessageFormatter;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Date;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

public final class EventHandler extends Stoppable {


  public final DeviceProfileProvider requestQueue;

  public final Startable              dbHelper;
  public final Tagged                 sender;
  public final IdentityProvider       requestConfig;
  public final EventsDao              eventStore;
  public final PrefsStore             storage;

  public final Logger logger;

  /* Timer for sending queued events */
  public Timer timer;

  /* Task for schedule timer */
  public PostponedEventsTask timerTask;

  /**
   * 30 * 1000L is 30000 milliseconds; the long product is narrowed back to int.
   */
  public static final int SEND_INTERVAL_MS = (int) (30 * 1000L);

  /* Flag to check this handler is sending data or not */
  public boolean sending;


  /**
   * Only stores its collaborators; storage also goes to the Stoppable base. requestQueue and
   * requestConfig are later passed to each bulk request, and dbHelper to each HTTP client.
   */
  public EventHandler(PrefsStore storage,
      EventsDao eventStore,
      Startable dbHelper,
      Tagged sender,
      DeviceProfileProvider requestQueue,
      IdentityProvider requestConfig)
  {
    super(storage);

    this.storage = storage;
    this.eventStore = eventStore;
    this.dbHelper = dbHelper;
    this.sender = sender;
    this.requestQueue = requestQueue;
    this.requestConfig = requestConfig;
    this.logger = Adbrix.getInstance().getLogger();

  }


  /**
   * Stores the events from a single-event request and flushes the whole table when shouldSend
   * agrees; trackingId and is_first_request_install only decide whether saveEvents records the id.
   */
  public void handleRequest(SendSingleEventRequest request, String trackingId, Date start, boolean immediately, boolean is_first_request_install)
  {
    if(!canRun())
    {

      JsonBody requestBody = request.getBody();

      // With no body, nothing is saved or sent.
      if(requestBody == null)
      {
        logger.w("EventHandler", "request body is null", false);
        return;
      }

      // The plain JSON text is parsed here, whether or not the body is encoded for sending.
      String payloadString = requestBody.json.toString();

      BaseJSONObject rawPayload;

      try
      {
        rawPayload = new BaseJSONObject(payloadString);

        // Without an "evts" array, nothing is stored or sent.
        JSONArray rawEvents = rawPayload.optJSONArray("evts");

        if(rawEvents == null)
        {
          logger.e("EventHandler", "events is null", false);
          return;
        }

        saveEvents(trackingId, rawEvents, is_first_request_install);

        SQLiteDatabase db = eventStore.helper.getReadableDatabase();

        // Counts every stored row, including rows saved earlier and not yet sent, by selecting
        // only the ID column with no filter.
        final Cursor cursor = db.query(
            "Events",
            new String[]{ "ID" },
            null,
            null,
            null,
            null,
            null
        );

        int eventsLength = cursor.getCount();

        // The cursor is needed only for its count, so it is closed before any flush.
        if(!cursor.isClosed())
        {
          cursor.close();
        }

        // For example, 31 stored rows flush while the app is in the foreground, but 30 rows flush
        // only when immediately is true.
        if(shouldSend(eventsLength, immediately))
        {
          sendPostponedEvents(start, eventsLength);
        }

      } catch (JSONException e)
      {
        // A body that fails to parse is logged and dropped, and none of its events are saved.
        logger.w("EventHandler", e, true);
        return;
      }

    }
  }


  public void stopSending()
  {

    // The flag is cleared before cancelling, so a PostponedEventsTask that fires in the meantime
    // sees sending false and does nothing.
    setSending(false);

    if (this.timerTask != null)
    {
      this.timerTask.cancel();
      this.timerTask = null;
    }

    if (this.timer != null)
    {
      // The null check is repeated inside the lock, and the field is cleared after cancel and
      // purge so the cancelled timer is not used again.
      synchronized (this.timer)
      {
        if (this.timer != null)
        {
          this.timer.cancel();
          this.timer.purge();
          this.timer = null;
        }
      }
    }
  }

  private static final String MESSAGE_SENDING_EVENTS            = "sendingEventTask is started";
  private static final String MESSAGE_SENDING_EVENTS_STOPPED    = "sendingEventTask is stopped";

  public void setSending(boolean sending)
  {
    this.sending = sending;

    if(this.sending)
    {
      logger.i("EventHandler", MESSAGE_SENDING_EVENTS, true);
    }
    else
    {
      logger.i("EventHandler", MESSAGE_SENDING_EVENTS_STOPPED, true);
    }
  }

  private static final String MESSAGE_EVENTS_ARE_SAVED          = "events are saved. size: ";
  private static final String MESSAGE_LENGTHS                   = " lengths: ";

  /**
   * Inserts the whole array into the events table, then logs its byte size and event count; the
   * size is measured on the JSON text.
   */
  public void saveEvents(String trackingId, JSONArray rawEvents, boolean is_first_request_install)
  {
    final int size = MessageFormatter.byteLength(rawEvents.toString());
    final int eventsLength = rawEvents.length();

    eventStore.insertEvents(rawEvents);

    // The id is stored only when it is non-empty and the flag is true; savePostponedEvent passes
    // null, so re-saved batches never overwrite it.
    if(!StringUtils.isEmpty(trackingId) && is_first_request_install == true)
    {
      ((SharedPrefsStore)this.storage).putString("U1RSSU5HX1BSRVZfSUQ=", trackingId);
      ((SharedPrefsStore)this.storage).prefs.edit().commit();
    }

    logger.i("EventHandler", MessageFormatter.concat(MESSAGE_EVENTS_ARE_SAVED,
        MessageFormatter.formatBytes(size),
        MESSAGE_LENGTHS,
        eventsLength),
        false);

  }

  /**
   * Counts the stored rows and flushes without shouldSend's foreground and threshold checks; an
   * empty table makes sendPostponedEvents return without sending.
   */
  public void checkPostponedEvents()
  {
    SQLiteDatabase db = eventStore.helper.getReadableDatabase();

    final Cursor cursor = db.query(
        "Events",
        new String[]{ "ID" },
        null,
        null,
        null,
        null,
        null
    );

    int eventsLength = cursor.getCount();

    if(!cursor.isClosed())
    {
      cursor.close();
    }

    Date start = new Date(System.currentTimeMillis());

    sendPostponedEvents(start, eventsLength);
  }

  /**
   * Builds and sends one bulk request; eventsLength is used only for the empty check and for the
   * callback's log.
   */
  public void sendPostponedEvents(Date start, int eventsLength)
  {
    // A zero count sends nothing and deletes nothing.
    if(eventsLength == 0)
    {
      logger.v("EventHandler", "postponedEvents is empty", true);
      return;
    }

    // The sender field must be a RequestContext or the cast throws; the local client declared next
    // shadows that field.
    final RequestContext r = (RequestContext)sender;

    HttpV1Client sender = new HttpV1Client(this.dbHelper, r.listener);
    // The connect and read timeouts of the new client both get the same delay value.
    sender.connectTimeoutMs2 = sender.readTimeoutMs = TimeoutConstants.retryDelayMs;

    SendBulkEventRequest request = new SendBulkEventRequest(this, storage, this.requestQueue, this.requestConfig);

    start.getTime();

    UUID.randomUUID().toString();

    BaseJSONObject jsonObject = new BaseJSONObject();


    // Common properties are built from the request's session, device info and config, stamped with
    // start.
    CommonPropertyProvider commonProp
        = new CommonPropertyProvider(start,
        request.session,
        request.deviceInfo,
        request.config);
    PostponedEventsPropertyProvider postEvent
        = new PostponedEventsPropertyProvider(request.events);


    try
    {
      jsonObject.put("common", commonProp.buildRequest());
      jsonObject.put("evts", postEvent.getPostponedEvents());
    } catch (JSONException e)
    {
      request.eventLogger.w("SendPostponedEventRequest", e, true);
    }

    JsonBody body = request.body;
    body.json = jsonObject;
    // enabled is set to true here, so the payload below is always the Base64 form of the JSON.
    body.enabled = true;
    request.signHeaders(start);

    JsonBody requestBody = request.body;
    String payloadString = requestBody.enabled ? Base64Encoder.encode(requestBody.json.toString()) : requestBody.json.toString();

    // The size is measured on the encoded text, which is the size the 413 warning in the callback
    // reports.
    final int size = MessageFormatter.byteLength(payloadString);

    // The table is emptied before sending; events survive a failed send only because the callback
    // re-inserts them from the request body.
    eventStore.deleteAll();

    sender.send(request, new SendEventsCallback(this, eventsLength, size), 0);
  }


  /**
   * Re-stores the "evts" array of a failed request through saveEvents; a null request, a null body
   * or an empty array is skipped.
   */
  void savePostponedEvent(Request request)
  {
    if(request == null)
    {
      logger.w("EventHandler", "request is null", false);
      return;
    }

    JsonBody requestBody = request.getBody();

    if(requestBody == null)
    {
      logger.w("EventHandler", "request body is null", false);
      return;
    }

    JSONArray postponedEvents = requestBody.json.optJSONArray("evts");

    if(!StringUtils.isEmpty(postponedEvents))
    {
      saveEvents(null, postponedEvents, true);
    }
  }

  public boolean shouldSend(int currentAcculmulatedEventdsLength, boolean isEventToSendImmediately)
  {

    /**
     *  앱이 background 상태일 때는 send 하지 않는다.
     */

    Adbrix adbrix = Adbrix.getInstance();

    if(!adbrix.isInForeground())
    {
      return false;
    }

    // The threshold check comes first, so a batch of more than 30 rows flushes even when
    // immediately is false.
    if(currentAcculmulatedEventdsLength > 30)
    {
      logger.v("EventHandler",
          MessageFormatter.concat("Sending because the number of events exceeded a certain amount. length: ",
              currentAcculmulatedEventdsLength
          ),
          false
      );
      return true;
    }

    if (isEventToSendImmediately)
    {
      logger.v("EventHandler", "Sending this event immediately.",false);
      return true;
    }

    return false;

  }

}
