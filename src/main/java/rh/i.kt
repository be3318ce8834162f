/*
 * Alias naming the kotlinx coroutines FlowCollector type as i.
 */
package rh

typealias i<T> = kotlinx.coroutines.flow.FlowCollector<T>
