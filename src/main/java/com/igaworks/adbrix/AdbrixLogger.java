/*
 * Sends all SDK log output through one private print method, which decides line by line whether it
 * reaches Log.println. Every overload shares the three switches debugMode, enable and logLevel.
 * The Throwable overloads format their text through ErrorFormatter, and the json overloads print
 * indented JSON at debug priority.
 */
package com.igaworks.adbrix;

import android.util.Log;

import com.igaworks.adbrix.internal.logging.ErrorFormatter;
import com.igaworks.adbrix.internal.support.logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logger over android.util.Log with "abx_" tags. A forced line is SDK detail and shows only in
 * debug mode; any other line shows while logging is enabled and its level is at least logLevel
 * (android.util.Log priorities).
 */
public final class AdbrixLogger implements Logger {
    /**
     * Public and read directly; this field alone controls forced lines.
     */
    public boolean debugMode;
    /**
     * Starts false, so no unforced line prints until setEnable(true).
     */
    private boolean enable;
    /**
     * VERBOSE is the lowest priority, so once logging is enabled every unforced line passes until
     * setLogLevel raises the bar.
     */
    private int logLevel = Log.VERBOSE;

    @Override
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    @Override
    public boolean isDebugMode() {
        return debugMode;
    }

    private void print(int priority, String tag, String message, boolean force) {
        // Forced lines ignore enable and logLevel. For example, with logLevel set to Log.INFO (4),
        // an unforced d line (3) is dropped, while a forced d line prints whenever debugMode is
        // true.
        if (force ? !debugMode : (!enable || priority < logLevel)) {
            return;
        }
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        Log.println(priority, ErrorFormatter.buildTag(tag), String.valueOf(message));
    }

    @Override
    public void v(String tag, String message, boolean force) {
        print(Log.VERBOSE, tag, message, force);
    }

    @Override
    public void d(String tag, String message, boolean force) {
        print(Log.DEBUG, tag, message, force);
    }

    @Override
    public void i(String tag, String message, boolean force) {
        print(Log.INFO, tag, message, force);
    }

    @Override
    public void w(String tag, String message, boolean force) {
        print(Log.WARN, tag, message, force);
    }

    @Override
    public void w(String tag, Throwable throwable, boolean force) {
        print(Log.WARN, tag, ErrorFormatter.formatError(null, throwable), force);
    }

    @Override
    public void w(String tag, String message, Throwable throwable, boolean force) {
        print(Log.WARN, tag, ErrorFormatter.formatError(message, throwable), force);
    }

    @Override
    public void e(String tag, String message, boolean force) {
        print(Log.ERROR, tag, message, force);
    }

    @Override
    public void e(String tag, Throwable throwable, boolean force) {
        print(Log.ERROR, tag, ErrorFormatter.formatError(null, throwable), force);
    }

    @Override
    public void e(String tag, String message, Throwable throwable, boolean force) {
        print(Log.ERROR, tag, ErrorFormatter.formatError(message, throwable), force);
    }

    @Override
    public void json(String tag, JSONObject json, boolean force) {
        try {
            // toString(1) indents by one space; a null json prints as "null".
            print(Log.DEBUG, tag, json == null ? null : json.toString(1), force);
        } catch (JSONException e) {
            // If indenting throws, the compact form is printed instead.
            print(Log.DEBUG, tag, json.toString(), force);
        }
    }

    @Override
    public void json(String tag, JSONArray json, boolean force) {
        try {
            print(Log.DEBUG, tag, json == null ? null : json.toString(1), force);
        } catch (JSONException e) {
            print(Log.DEBUG, tag, json.toString(), force);
        }
    }
}
