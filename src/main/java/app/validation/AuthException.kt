/*
 * An Exception subclass whose message may be null.
 */
package app.validation

class AuthException(message: String?) : Exception(message)
