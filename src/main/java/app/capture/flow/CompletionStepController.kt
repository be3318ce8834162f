package app.capture.flow

import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * Holder of the navigator and completion use case, with no behavior of its own.
 */
internal class CompletionStepController(
    val navigator: Navigator,
    val completionUseCase: CompletionUseCase
)
