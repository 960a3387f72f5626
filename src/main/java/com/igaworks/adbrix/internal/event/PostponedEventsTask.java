/*
 * Timer task that, on each run, flushes stored events through EventHandler.checkPostponedEvents,
 * but only while the handler's sending flag is set.
 */
package com.igaworks.adbrix.internal.event;

import java.util.TimerTask;

public final class PostponedEventsTask extends TimerTask {

  public final EventHandler eventHandler;

  public PostponedEventsTask(EventHandler eventHandler)
  {

    this.eventHandler = eventHandler;
  }

  @Override
  public void run()
  {
    if(eventHandler.sending)
    {
      eventHandler.logger.v("EventHandler", "checking postponed events...", true);
      eventHandler.checkPostponedEvents();
    }
  }
}
