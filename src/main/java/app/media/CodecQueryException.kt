package app.media

/** The capabilities of a codec could not be read. */
class CodecQueryException(message: String, cause: Throwable?) : Exception(message, cause)
