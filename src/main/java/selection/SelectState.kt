package selection

import kotlin.coroutines.CoroutineContext

/** A running select clause and the context it runs in. */
open class SelectState(val context: CoroutineContext)
