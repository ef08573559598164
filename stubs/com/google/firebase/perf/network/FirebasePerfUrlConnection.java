// Stands in for Firebase Performance's URL connection wrapper (not served): the connection is used as it is, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
