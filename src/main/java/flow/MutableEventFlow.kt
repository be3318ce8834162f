/*
 * Alias that lets code refer to a MutableSharedFlow as a mutable event flow.
 */
package flow

import kotlinx.coroutines.flow.MutableSharedFlow

typealias MutableEventFlow<T> = MutableSharedFlow<T>
