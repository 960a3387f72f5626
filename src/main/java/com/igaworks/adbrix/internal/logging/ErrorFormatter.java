/*
 * Formats log tags and error text, leaving out stack traces for failures caused by unknown hosts.
 */
package com.igaworks.adbrix.internal.logging;

import com.igaworks.adbrix.internal.util.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Locale;

public abstract class ErrorFormatter {
    public static String buildTag(String affix) {
        // Locale.US keeps the output independent of the device locale; for example,
        // buildTag("net") gives "abx_net".
        return String.format(Locale.US, "abx_%s", new Object[]{affix});
    }

    public static String formatError(String message, Throwable throwable) {
        StringBuilder logMessage = new StringBuilder();
        if (throwable == null) {
            // Without a throwable, the message is returned as it is, possibly null or empty.
            return message;
        }
        if (!StringUtils.isEmpty(message)) {
            logMessage.append("\"").append(message).append("\" ");
        } else {
            // When message is empty, the throwable's own message is quoted instead, which prints
            // as "null" if it has none.
            logMessage.append("\"").append(throwable.getMessage()).append("\" ");
        }
        String threadName = Thread.currentThread().getName();
        if (!StringUtils.isEmpty(threadName)) {
            logMessage.append("on ").append(threadName);
        }
        String stackTrace = stackTraceToString(throwable);
        if (!StringUtils.isEmpty(stackTrace)) {
            logMessage.append("\n").append(stackTrace);
        }
        return logMessage.toString();
    }

    public static String stackTraceToString(Throwable throwable) {
        for (Throwable current = throwable; current != null; current = current.getCause()) {
            // An UnknownHostException anywhere in the cause chain suppresses the whole trace, so
            // callers get an empty string.
            if (current instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter writer = new StringWriter();
        PrintWriter print = new PrintWriter(writer);
        throwable.printStackTrace(print);
        print.flush();
        return writer.toString();
    }
}
