package app.capture.flow

import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** What a face liveness (video) task's steps share: the navigator, the permission gate and the task completion. */
class FaceLivenessFlowHelper(
    val navigator: Navigator,
    val permissionsFlowHelper: CaptureStepPermissionGate,
    val submitTaskCompletionUseCase: CompletionUseCase,
)
