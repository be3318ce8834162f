package app.validation

/** The failure a STRICT validation throws. */
internal class ValidationError(message: String) : Exception(message)
