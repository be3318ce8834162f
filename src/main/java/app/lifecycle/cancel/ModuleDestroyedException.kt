package app.lifecycle.cancel

import java.util.concurrent.CancellationException

/**
 * [CancellationException] raised when a module is destroyed, cancelling all of its coroutines.
 */
class ModuleDestroyedException(
    message: String = "Module destroyed. All coroutines are cancelled.",
) : CancellationException(message)
