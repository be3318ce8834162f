// Stand-in for Airship: a received push, its data as sent.
package com.urbanairship.push;

import java.util.Map;

public class PushMessage {
    public final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }
}
