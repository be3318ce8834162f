/*
 * Receives a result, which may be null, and can be written as a lambda.
 */
package handlers

fun interface SuccessHandler {
    operator fun invoke(result: Any?)
}
