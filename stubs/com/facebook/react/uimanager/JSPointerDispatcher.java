// Stand-in for React Native's JSPointerDispatcher: turns touches into JavaScript pointer events.
// No JavaScript runs here, so no pointer events are produced.
package com.facebook.react.uimanager;

import android.view.MotionEvent;

import com.facebook.react.uimanager.events.EventDispatcher;

public class JSPointerDispatcher {
    public void handleMotionEvent(MotionEvent motionEvent, EventDispatcher eventDispatcher, boolean isCapture) {
    }
}
