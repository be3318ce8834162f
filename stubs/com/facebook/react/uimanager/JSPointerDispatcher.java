// Stand-in for React Native's JSPointerDispatcher: no JS runs, so no pointer events.
package com.facebook.react.uimanager;

import android.view.MotionEvent;

import com.facebook.react.uimanager.events.EventDispatcher;

public class JSPointerDispatcher {
    public void handleMotionEvent(MotionEvent motionEvent, EventDispatcher eventDispatcher, boolean isCapture) {
    }
}
