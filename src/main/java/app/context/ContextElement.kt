/*
 * Shorter alias for the coroutine context element interface.
 */
package app.context

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
