/*
 * Callback that receives an event name together with an untyped list as the event body.
 */
package com.gardalor.WebRTCModule;

import java.util.ArrayList;

public interface EventCallback {
    void onResult(String eventName, ArrayList eventBody);
}
