/*
 * Packs many no-argument callbacks into one Action whose run casts the stored object b according
 * to idx and makes one call with it. Index 0 releases a DocumentCompletionSubmitter's resources
 * through ResourceHelper. Indices 1 and 3 exit the current screen, and index 2 opens a
 * CompletionScreen, the path CompletionFlowStarter.execute takes.
 */
package app.capture.flow

import app.capture.common.ResourceHelper
import app.capture.ui.CloseButtonClickHandler
import app.permissions.CompletionScreen
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util.AvcTimer
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostViewModel
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalyticsImpl
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.token.TokenExpirationServiceConnector
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationPresenter
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission.PoaDocumentSubmissionViewModel
import io.reactivex.rxjava3.functions.Action

internal class DeferredAction(
    private val b: Any,
    private val idx: Int
) : Action {
    /**
     * A b whose type does not match its idx makes the cast throw ClassCastException when run is
     * called, not when the action is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (idx) {
            0 -> ResourceHelper.release((b as DocumentCompletionSubmitter).resources)
            1 -> (b as Navigator).exitCurrentScreen()
            2 -> (b as CompletionFlowStarter).navigator.navigateTo(CompletionScreen())
            3 -> (b as CloseButtonClickHandler).navigator.exitCurrentScreen()
            // From index 4 on, b is passed to a static member of its cast type; any unlisted
            // index, negatives included, reaches the PoaDocumentSubmissionViewModel branch.
            4 -> AvcTimer.a(b as Function0<Unit>)
            5 -> ActiveVideoCaptureViewModelImpl.g(b as ActiveVideoCaptureViewModelImpl)
            6 -> AVCHostViewModel.b(b as AVCHostViewModel)
            7 -> IxsafenAnalyticsImpl.a(b as IxsafenAnalyticsImpl)
            8 -> AnnouncementService.d(b as AnnouncementService)
            9 -> TokenExpirationServiceConnector.a(b as TokenExpirationServiceConnector)
            10 -> LivenessConfirmationPresenter.c(b as LivenessConfirmationPresenter)
            else -> PoaDocumentSubmissionViewModel.f(b as PoaDocumentSubmissionViewModel)
        }
    }
}
