// Stand-in for the Ixsafen capture SDK: the liveness challenges loading presenter.
package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading;

import kotlin.jvm.functions.Function1;

public class LivenessChallengesLoadingPresenter {
    public static void onChallengesLoaded(Object value, Function1 handler) { handler.invoke(value); }
    public static void onChallengesLoadFailed(Object value, Function1 handler) { handler.invoke(value); }
    public static Object mapChallengesToViewModel(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapLoadingState(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapChallengeError(Object value, Function1 handler) { return handler.invoke(value); }
}
