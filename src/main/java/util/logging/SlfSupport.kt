/*
 * Holds shared logging state and helpers in a companion: a settable logger factory and an init
 * flag, standard-error reporting, and logger lookup by visibility.
 */
package util.logging

import descriptor.Logger
import descriptor.NopLoggerFactory
import descriptor.Visibility
import registry.LoggerRegistry

abstract class SlfSupport {
    companion object {
        @JvmField
        var loggerFactory: LoggerFactory? = null

        @JvmField
        var initialized: Boolean = false

        @JvmStatic
        fun printInfo(msg: String) {
            System.err.println("SLF4J: $msg")
        }

        @JvmStatic
        fun printException(msg: String, e: Throwable) {
            // The message is printed without the SLF4J prefix that printInfo adds, and the stack
            // trace also goes to standard error.
            System.err.println(msg)
            System.err.println("Reported exception:")
            e.printStackTrace()
        }

        @JvmStatic
        fun loggerFor(visibility: Visibility): Logger {
            // A visibility with no registered logger falls back to NopLoggerFactory's logger, and
            // nothing is stored back into the registry.
            val logger: Logger? = LoggerRegistry.loggers[visibility]
            return logger ?: NopLoggerFactory.createLogger(visibility)
        }
    }
}
