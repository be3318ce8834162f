package app.capture.flow

import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * Holds the navigator that is used to open the completion screen.
 */
internal class CompletionFlowStarter(
    val navigator: Navigator,
    val completionUseCase: CompletionUseCase
)
