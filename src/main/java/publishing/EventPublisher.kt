/*
 * Publishes an event together with an optional context object.
 */
package publishing

fun interface EventPublisher {
    fun publish(event: Any, context: Any?)
}
