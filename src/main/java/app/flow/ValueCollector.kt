/*
 * A FlowCollector subtype that adds no members of its own.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

interface ValueCollector<in T> : FlowCollector<T>
