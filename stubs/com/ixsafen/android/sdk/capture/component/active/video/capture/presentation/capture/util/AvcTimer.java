// Stand-in for the Ixsafen capture SDK: the active video capture timer; a finished countdown runs its callback.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AvcTimer {
    public static void a(Function0<Unit> onFinished) {
        onFinished.invoke();
    }
}
