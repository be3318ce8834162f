/*
 * Capture flow dependencies whose defaults create one permission gate and one completion use case,
 * then pass those same instances into the default liveness helper.
 */
package app.capture.flow

import android.content.Context
import app.capture.usecase.CompletionUseCase
import app.permissions.MotionCaptureRoute
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Single
import tasks.CaptureSubmitTask

open class FlowDependencies(
    val context: Context,
    val navigator: Navigator,
    val permissionsFlowHelper: CaptureStepPermissionGate = CaptureStepPermissionGate(navigator, RuntimePermissionsManager()),
    val submitTaskCompletionUseCase: CompletionUseCase = CompletionUseCase(),
    val faceLivenessFlowHelper: FaceLivenessFlowHelper =
        FaceLivenessFlowHelper(navigator, permissionsFlowHelper, submitTaskCompletionUseCase),
) {
    /**
     * Navigation runs when the Single is subscribed, not when this is called. The event is emitted
     * unchanged, and a navigation exception becomes an error signal.
     */
    open fun executeFaceTask(task: CaptureSubmitTask, event: Any): Single<Any> = Single.fromCallable {
        navigator.navigateTo(MotionCaptureRoute(task))
        event
    }
}
