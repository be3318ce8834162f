/*
 * Handles one gesture event and can be written as a lambda.
 */
package handlers

import environment.GestureEvent

fun interface EventHandler {
    fun handle(event: GestureEvent)
}
