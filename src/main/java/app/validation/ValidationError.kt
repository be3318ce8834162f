/*
 * Module-internal exception that always carries a non-null message.
 */
package app.validation

internal class ValidationError(message: String) : Exception(message)
