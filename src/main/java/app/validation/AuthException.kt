package app.validation

/** An auth service refused the request; message is the service's error text. */
class AuthException(message: String?) : Exception(message)
