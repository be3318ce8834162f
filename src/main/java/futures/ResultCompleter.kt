/*
 * Completes a result with a value or fails it with an error; each call returns a Boolean.
 */
package futures

interface ResultCompleter {
    fun complete(value: Any?): Boolean

    fun fail(error: Throwable): Boolean
}
