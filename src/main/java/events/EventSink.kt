/*
 * Single-method interface that takes a ViewEvent, so a Kotlin lambda can implement it directly.
 */
package events

import layout.ViewEvent

fun interface EventSink {
    fun dispatch(event: ViewEvent)
}
