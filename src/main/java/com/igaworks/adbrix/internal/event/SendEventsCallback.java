/*
 * Receives the result of a bulk event upload. It always logs the batch count, and on any
 * non-success response it hands the request back to EventHandler.savePostponedEvent, so the events
 * the handler deleted before sending are stored again. A 413 response also logs the encoded
 * payload size.
 */
package com.igaworks.adbrix.internal.event;

import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.network.ResponseCallback;
import com.igaworks.adbrix.internal.response.BaseResponse2;
import com.igaworks.adbrix.internal.util.MessageFormatter;

public final class SendEventsCallback implements ResponseCallback {

  public final int        eventCount;
  public final int        payloadSize;
  public final EventHandler handler;

  public SendEventsCallback(
      EventHandler handler,
      int eventCount,
      int payloadSize)
  {
    this.eventCount = eventCount;
    this.payloadSize = payloadSize;
    this.handler = handler;
  }


  @Override
  public void deliver(Request request, BaseResponse2 response)
  {
    handler.logger.i("EventHandler", MessageFormatter.concat("sendEvents. lengths: ", eventCount), false);
    // A successful response needs no further work, because the table was already cleared before
    // sending.
    if(!response.isSuccess())
    {
      // Payload too large error.
      if (413 == response.statusCode) {
        handler.logger.w("EventHandler", MessageFormatter.concat("Payload is too big to send. size: ", MessageFormatter.formatBytes(payloadSize)), false);
      }
      // Re-saves the events from the failed request's body for a later flush, whatever the status
      // code.
      handler.savePostponedEvent(request);
    }
  }

}
