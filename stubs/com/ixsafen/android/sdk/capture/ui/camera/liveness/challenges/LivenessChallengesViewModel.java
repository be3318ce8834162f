// Stand-in for the Ixsafen capture SDK: the liveness challenges' view model.
package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges;

public class LivenessChallengesViewModel {
}
