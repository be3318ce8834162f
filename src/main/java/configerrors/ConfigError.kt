/*
 * ConfigError takes an optional cause; ClientError subclasses it and requires the cause argument,
 * which may be null.
 */
package configerrors

open class ConfigError(message: String, cause: Throwable? = null) : Exception(message, cause)

class ClientError(message: String, cause: Throwable?) : ConfigError(message, cause)
