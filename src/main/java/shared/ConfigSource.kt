/*
 * Interface whose implementers build and return a BuiltConfig.
 */
package shared

import config.BuiltConfig

interface ConfigSource {
    fun buildConfig(): BuiltConfig
}
