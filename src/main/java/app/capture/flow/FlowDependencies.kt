package app.capture.flow

import android.content.Context
import app.capture.usecase.CompletionUseCase
import app.permissions.MotionCaptureRoute
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Single
import tasks.CaptureSubmitTask

/**
 * What the capture flow's steps share: the context for resources, the navigator, the camera
 * permission gate, the task completion and the face liveness steps' helper.
 */
open class FlowDependencies(
    val context: Context,
    val navigator: Navigator,
    val permissionsFlowHelper: CaptureStepPermissionGate = CaptureStepPermissionGate(navigator, RuntimePermissionsManager()),
    val submitTaskCompletionUseCase: CompletionUseCase = CompletionUseCase(),
    val faceLivenessFlowHelper: FaceLivenessFlowHelper =
        FaceLivenessFlowHelper(navigator, permissionsFlowHelper, submitTaskCompletionUseCase),
) {
    /** Opens the face capture screen of [task] for [event], then hands the event on. */
    open fun executeFaceTask(task: CaptureSubmitTask, event: Any): Single<Any> = Single.fromCallable {
        navigator.navigateTo(MotionCaptureRoute(task))
        event
    }
}
