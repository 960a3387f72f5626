/*
 * A Runnable that, when run, passes the date captured at construction to the session's
 * endSessionIfTimedOut check.
 */
package com.igaworks.adbrix.internal.session;

import java.util.Date;

public final class SessionTimeTask implements Runnable {

    public final SessionManager session;
    public final Date date;

    public SessionTimeTask(SessionManager session, Date date) {
        this.date = date;
        this.session = session;
    }

    @Override
    public void run() {
        session.endSessionIfTimedOut(date);
    }
}
