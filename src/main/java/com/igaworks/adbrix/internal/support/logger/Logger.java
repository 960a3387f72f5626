/*
 * Declares the logging contract used here: an on/off switch, a level setting, a debug-mode query,
 * and methods for each severity plus JSON dumps. Each logging method takes a tag and a force flag.
 */
package com.igaworks.adbrix.internal.support.logger;

import org.json.JSONArray;
import org.json.JSONObject;

public interface Logger {
    void setEnable(boolean enable);

    void setLogLevel(int level);

    boolean isDebugMode();

    void v(String tag, String message, boolean force);

    void d(String tag, String message, boolean force);

    void i(String tag, String message, boolean force);

    void w(String tag, String message, boolean force);

    /**
     * Warning and error each have three overloads, taking a message, a Throwable, or both.
     */
    void w(String tag, Throwable throwable, boolean force);

    void w(String tag, String message, Throwable throwable, boolean force);

    void e(String tag, String message, boolean force);

    void e(String tag, Throwable throwable, boolean force);

    void e(String tag, String message, Throwable throwable, boolean force);

    void json(String tag, JSONObject json, boolean force);

    void json(String tag, JSONArray json, boolean force);
}
