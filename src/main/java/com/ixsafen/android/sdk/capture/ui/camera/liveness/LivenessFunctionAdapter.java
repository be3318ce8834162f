/*
 * Adapts a Kotlin Function1 to the RxJava Consumer, Function and Predicate interfaces for the
 * liveness screens and several neighbouring features: challenge loading, video playback controls,
 * NFC hosting and proof of address document submission. The int given at construction picks the
 * static helper that receives the incoming value and the wrapped function, and the three switches
 * divide one id numbering among themselves. An id reaches its helper only when the stream calls
 * the matching interface method; otherwise it falls to that method's default case. The adapter
 * holds only the id and function, both final, so its behaviour is fixed once built.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesRepository;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment;
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission.PoaDocumentSubmissionFragment;
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission.PoaDocumentSubmissionViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LivenessFunctionAdapter implements Consumer, Function, Predicate {
    // Selects which callback the wrapped Kotlin function is passed to.
    public final int id;
    /**
     * Never called here; it is passed unchanged, with the stream value, to whichever helper the id
     * selects.
     */
    public final Function1 function;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // Consumer ids group by owner: 0 to 2 for the confirmation presenter, 3 and 4 for the
        // intro presenter, the listed ids from 6 to 17 for the overlay, 21 and 22 for challenge
        // loading, then playback, NFC and proof of address from 24 on. Any id without a case, such
        // as 5 or 7, ends in onDocumentSubmissionFailed.
        switch (this.id) {
            case 0:
                LivenessConfirmationPresenter.onVideoUploaded(obj, this.function);
                return;
            case 1:
                LivenessConfirmationPresenter.onVideoUploadFailed(obj, this.function);
                return;
            case 2:
                LivenessConfirmationPresenter.onUploadProgressChanged(obj, this.function);
                return;
            case 3:
                LivenessIntroPresenter.onIntroVideoLoaded(obj, this.function);
                return;
            case 4:
                LivenessIntroPresenter.onIntroVideoFailed(obj, this.function);
                return;
            case 6:
                LivenessOverlayPresenter.onFaceTracked(obj, this.function);
                return;
            case 9:
                LivenessOverlayPresenter.onChallengeStarted(obj, this.function);
                return;
            case 10:
                LivenessOverlayPresenter.onChallengeFinished(obj, this.function);
                return;
            case 11:
                LivenessOverlayPresenter.onFaceOutOfFrame(obj, this.function);
                return;
            case 12:
                LivenessOverlayPresenter.onRecordingTimeout(obj, this.function);
                return;
            case 16:
                LivenessOverlayPresenter.onMovementDetected(obj, this.function);
                return;
            case 17:
                LivenessOverlayPresenter.onDigitsChallengeShown(obj, this.function);
                return;
            case 21:
                LivenessChallengesLoadingPresenter.onChallengesLoaded(obj, this.function);
                return;
            case 22:
                LivenessChallengesLoadingPresenter.onChallengesLoadFailed(obj, this.function);
                return;
            case 24:
                PlaybackControlsVideoPlayerView.onPlaybackProgress(obj, this.function);
                return;
            case 25:
                NfcHostFragment.onNfcStateChanged(obj, this.function);
                return;
            case 26:
                PoaDocumentSubmissionFragment.onSubmissionStateChanged(obj, this.function);
                return;
            case 27:
                PoaDocumentSubmissionFragment.onDocumentPreviewLoaded(obj, this.function);
                return;
            case 28:
                PoaDocumentSubmissionViewModel.onDocumentSubmitted(obj, this.function);
                return;
            default:
                PoaDocumentSubmissionViewModel.onDocumentSubmissionFailed(obj, this.function);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Ids 5, 8, 13, 15 and 18 to 20 have their own mapper; any other id, consumer ids
        // included, goes to mapChallengeError.
        switch (this.id) {
            case 5:
                return LivenessOverlayPresenter.mapFaceDetection(obj, this.function);
            case 8:
                return LivenessOverlayPresenter.mapChallengeResult(obj, this.function);
            case 13:
                return LivenessOverlayPresenter.mapRecordingState(obj, this.function);
            case 15:
                return LivenessOverlayPresenter.mapFaceRect(obj, this.function);
            case 18:
                return LivenessChallengesRepository.mapChallengesResponse(obj, this.function);
            case 19:
                return LivenessChallengesLoadingPresenter.mapChallengesToViewModel(obj, this.function);
            case 20:
                return LivenessChallengesLoadingPresenter.mapLoadingState(obj, this.function);
            default:
                return LivenessChallengesLoadingPresenter.mapChallengeError(obj, this.function);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        // Only 7 checks whether the face is in frame; every other id asks whether a challenge is
        // active, so a predicate built with an unlisted id filters on challenge state.
        switch (this.id) {
            case 7:
                return LivenessOverlayPresenter.isFaceInFrame(obj, this.function);
            default:
                return LivenessOverlayPresenter.isChallengeActive(obj, this.function);
        }
    }

    public LivenessFunctionAdapter(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }
}
