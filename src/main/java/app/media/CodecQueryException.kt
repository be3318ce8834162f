/*
 * Exception carrying a message and an optional underlying cause.
 */
package app.media

class CodecQueryException(message: String, cause: Throwable?) : Exception(message, cause)
