/*
 * Open class holding the coroutine context it was created with.
 */
package selection

import kotlin.coroutines.CoroutineContext

open class SelectState(val context: CoroutineContext)
