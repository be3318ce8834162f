package app.capture.flow

import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** The navigator and the use case that completes the task. */
class NavigatorUseCaseHolder(val navigator: Navigator, val submitTaskCompletionUseCase: CompletionUseCase)
