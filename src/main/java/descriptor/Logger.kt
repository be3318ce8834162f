package descriptor

/** A logger handed out per visibility key by the logging support. */
interface Logger

/** Makes the logger used when none is registered: one shared logger that writes nothing. */
object NopLoggerFactory {
    fun createLogger(key: Visibility): Logger = NopLogger

    object NopLogger : Logger
}
