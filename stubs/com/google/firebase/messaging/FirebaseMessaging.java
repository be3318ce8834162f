// Stand-in for Firebase Cloud Messaging: the device's push token, which no server issues here.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    /** blockingGetToken(): fails, as no messaging service is reachable. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
