package shared

import config.BuiltConfig

/** Builds a line-style configuration. */
interface ConfigSource {
    fun buildConfig(): BuiltConfig
}
