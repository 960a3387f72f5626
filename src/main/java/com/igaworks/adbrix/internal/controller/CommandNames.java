/*
 * Maps the controller's integer command codes, 1 through 11, to readable names for logs such as
 * Message2.toString, keeping the codes themselves private and exposing only this lookup.
 */
package com.igaworks.adbrix.internal.controller;

abstract public class CommandNames {
    final private static int FLUSH_JOB_QUEUE = 1;
    final private static int INIT = 2;
    final private static int START_SESSION = 3;
    final private static int END_SESSION = 4;
    final private static int LOG_EVENT = 5;
    final private static int SET_USER_PROFILE = 6;
    final private static int SET_USER_PROFILES = 7;
    final private static int WIPE_DATA = 8;

    final private static int DISABLE_SDK = 9; // stop
    final private static int ENABLE_SDK = 10; // re-init

    final private static int SET_GOOGLE_ADVERTISING_ID = 11;

    static public String nameOf(final int type) {
        switch (type) {
            case FLUSH_JOB_QUEUE: return "FLUSH_JOB_QUEUE";
            case INIT: return "INIT";
            case START_SESSION: return "START_SESSION";
            case END_SESSION: return "END_SESSION";
            case LOG_EVENT: return "LOG_EVENT";
            case SET_USER_PROFILE: return "SET_USER_PROFILE";
            case SET_USER_PROFILES: return "SET_USER_PROFILES";
            case WIPE_DATA: return "WIPE_DATA";
            case DISABLE_SDK: return "DISABLE_SDK";
            case ENABLE_SDK: return "ENABLE_SDK";
            case SET_GOOGLE_ADVERTISING_ID: return "SET_GOOGLE_ADVERTISING_ID";
        }
        // Any code with no case, such as 0 or 12, yields the four-letter text "null" rather than a
        // null reference, so toString can always concatenate it.
        return "null";
    }
}
