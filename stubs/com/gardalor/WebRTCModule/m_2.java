// Stand-in for the WebRTC module: told a named event with its body.
package com.gardalor.WebRTCModule;

import java.util.ArrayList;

public interface m_2 {
    void g(String eventName, ArrayList<?> eventBody);
}
