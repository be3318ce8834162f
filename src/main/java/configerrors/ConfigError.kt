package configerrors

/** A remote-config failure. */
open class ConfigError(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A remote-config failure on the app's side (for instance missing installation credentials). */
class ClientError(message: String, cause: Throwable?) : ConfigError(message, cause)
