package com.google.firebase.perf.network;

import java.io.IOException;

/** Stand-in for Firebase Performance's URLConnection wrapper: hands the connection back as it is. */
public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
