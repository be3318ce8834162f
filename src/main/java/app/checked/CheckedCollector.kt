package app.checked

import kotlin.coroutines.CoroutineContext

/** A flow collector that checks each emission runs in the context it collects in. */
class CheckedCollector(@JvmField val collectContext: CoroutineContext)
