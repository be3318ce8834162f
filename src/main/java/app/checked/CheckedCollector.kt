package app.checked

import kotlin.coroutines.CoroutineContext

// Checks that each emission runs in the collector's context.
class CheckedCollector(@JvmField val collectContext: CoroutineContext)
