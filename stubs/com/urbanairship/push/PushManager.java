// Stand-in for Airship: the push manager; C.b is its notification-status flow.
package com.urbanairship.push;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class PushManager {
    public final StatusObserver C;

    public PushManager(Object initialStatus) {
        C = new StatusObserver(initialStatus);
    }

    public static class StatusObserver {
        public final MutableStateFlow<Object> b;

        StatusObserver(Object initialStatus) {
            b = StateFlowKt.MutableStateFlow(initialStatus);
        }
    }
}
