/*
 * Bundles the navigator, permission gate and completion use case that FlowNavigationAction and
 * FaceUploadFlowFunction use.
 */
package app.capture.flow

import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

class FaceLivenessFlowHelper(
    val navigator: Navigator,
    val permissionsFlowHelper: CaptureStepPermissionGate,
    val submitTaskCompletionUseCase: CompletionUseCase,
)
