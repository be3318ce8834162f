// Stand-in for the Ixsafen capture SDK: the liveness challenges repository.
package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges;

import kotlin.jvm.functions.Function1;

public class LivenessChallengesRepository {
    public static Object mapChallengesResponse(Object value, Function1 handler) { return handler.invoke(value); }
}
