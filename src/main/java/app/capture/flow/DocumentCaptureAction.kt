/*
 * Runs one capture-flow step chosen by the kind fixed at construction, so one Action class can
 * serve as many small callbacks. run casts the untyped target and payload to the types its branch
 * needs. Kind 0 passes a request's params to the supported-documents store. Kinds 1 to 4 build a
 * route and hand it to a navigator. The remaining kinds pass the pair to static methods of SDK
 * classes. Types are only checked when run executes, so a kind paired with the wrong objects fails
 * there with a cast exception, not at construction.
 */
package app.capture.flow

import android.view.accessibility.AccessibilityEvent
import app.capture.task.DocumentCaptureRequest
import app.capture.task.DocumentTask
import app.capture.task.PhotoUploadTask
import app.capture.sdk.CaptureSdkModule
import app.capture.task.CaptureSdkModuleTask
import app.permissions.CaptureSdkRoute
import app.permissions.MotionCaptureRoute
import app.permissions.PermissionsScreen
import app.permissions.RetryRoute
import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults
import com.ixsafen.android.sdk.capture.component.document.IxsafenError
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.OnCameraFrameViewEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.TakePictureEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.DocumentCaptureComponentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalyticsImpl
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.camera.IxsafenImage
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.ui.camera.CapturePresenter
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesViewModel
import io.reactivex.rxjava3.functions.Action
import ui.click.RetryWorkflowViewDescriptor

class DocumentCaptureAction(
    val target: Any?,
    val payload: Any?,
    val kind: Int,
) : Action {

    override fun run() {
        // Kinds 0 to 12 have their own branches. Any other value falls to the else branch, which
        // casts target to CapturePresenter and payload to IxsafenImage.
        when (kind) {
            // DocumentCaptureDependencies.execute builds kind 0, with itself as target and the
            // request as payload.
            0 -> with(target as DocumentCaptureDependencies) {
                workflowSupportedDocumentsStore.a((payload as DocumentCaptureRequest).params)
            }

            // Needs a NavigatorUseCaseHolder as target, and the motion capture route carries only
            // the task's captureConfig.
            1 -> with(target as NavigatorUseCaseHolder) {
                navigator.navigateTo(MotionCaptureRoute((payload as DocumentTask).captureConfig))
            }

            // Roles are reversed here: the payload supplies the navigator and the target is the
            // task, whose module and config are copied into a new CaptureSdkModule.
            2 -> with(payload as NavigatorWithSubmitUseCase) {
                val task = target as CaptureSdkModuleTask
                val module = CaptureSdkModule(task.module, task.config)
                navigator.navigateTo(CaptureSdkRoute(module, false))
            }

            3 -> with(target as CaptureStepPermissionGate) {
                navigator.navigateTo(PermissionsScreen(payload as CaptureStepDataBundle))
            }

            // The retry screen text is copied field by field from the upload task's retryData:
            // title, description and button text.
            4 -> with(target as CompletionStepController) {
                val retryData = (payload as PhotoUploadTask).retryData
                navigator.navigateTo(
                    RetryRoute(
                        data = RetryWorkflowViewDescriptor(
                            titleText = retryData.title,
                            descriptionText = retryData.description,
                            buttonText = retryData.buttonText,
                        )
                    )
                )
            }

            5 -> OnCameraFrameViewEventProcessor.e(
                target as OnCameraFrameViewEventProcessor,
                payload as DocumentDetectionFrame
            )
            // Unlike the kinds around it, kind 6 casts payload to a nullable type, so a null
            // payload reaches the processor instead of failing the cast.
            6 -> OnCameraFrameViewEventProcessor.g(
                target as OnCameraFrameViewEventProcessor,
                payload as DocumentAnalysisResults?
            )
            7 -> TakePictureEventProcessor.d(target as TakePictureEventProcessor, payload as IxsafenError)
            8 -> DocumentCaptureComponentAutoCaptureHelper.e(
                target as DocumentCaptureComponentAutoCaptureHelper,
                payload as IxsafenError
            )
            9 -> IxsafenAnalyticsImpl.b(target as IxsafenAnalyticsImpl, payload as AnalyticsEvent)
            10 -> AnnouncementService.f(target as AnnouncementService, payload as AccessibilityEvent)
            11 -> AnnouncementService.g(target as AnnouncementService, payload as Array<String>)
            // Kind 12 pairs a LivenessChallengesViewModel target with a CapturePresenter payload,
            // the opposite of the else branch, where the presenter is the target.
            12 -> CapturePresenter.w(target as LivenessChallengesViewModel, payload as CapturePresenter)
            else -> CapturePresenter.J(target as CapturePresenter, payload as IxsafenImage)
        }
    }
}
