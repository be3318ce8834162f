package app.lifecycle.cancel

import java.util.concurrent.CancellationException

/**
 * [CancellationException] raised when the app context is destroyed, cancelling all coroutines.
 */
class AppDestroyedException(
    message: String = "App context destroyed. All coroutines are cancelled."
) : CancellationException(message)
