package app.capture.flow

import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** The navigator and the use case that submits an SDK module task's completion. */
class NavigatorWithSubmitUseCase(val navigator: Navigator, val submitTaskCompletionUseCase: CompletionUseCase)
