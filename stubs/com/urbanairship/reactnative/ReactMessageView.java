// Stand-in for the Airship React Native message view: its message (a), web view (c), and the load errors it reports (b).
package com.urbanairship.reactnative;

import app.inbox.Message;
import java.util.ArrayList;
import java.util.List;

public class ReactMessageView {
    public Message a;
    public MessageWebView c;
    public final List<String> errors = new ArrayList<>();

    /** Reports that the message could not be shown; retry tells whether a retry may help. */
    public void b(String messageId, String error, boolean retry) {
        errors.add(messageId + ":" + error + ":" + retry);
    }

    /** Shows one inbox message (f loads it). */
    public static class MessageWebView {
        public Message loaded;

        public void f(Message message) {
            loaded = message;
        }
    }
}
