/*
 * Makes e another name for the kotlinx CoroutineScope.
 */
package th

typealias e = kotlinx.coroutines.CoroutineScope
