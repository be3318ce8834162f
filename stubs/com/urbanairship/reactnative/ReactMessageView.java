// Stand-in for Airship's React Native message view: message a, web view c, errors b.
package com.urbanairship.reactnative;

import app.inbox.Message;
import java.util.ArrayList;
import java.util.List;

public class ReactMessageView {
    public Message a;
    public MessageWebView c;
    public final List<String> errors = new ArrayList<>();

    public void b(String messageId, String error, boolean retry) {
        errors.add(messageId + ":" + error + ":" + retry);
    }

    public static class MessageWebView {
        public Message loaded;

        public void f(Message message) {
            loaded = message;
        }
    }
}
