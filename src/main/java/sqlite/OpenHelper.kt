/*
 * Declares a database helper with an optional name, plus a factory that builds one from a config.
 */
package sqlite

import dbconfig.OpenHelperConfig

interface OpenHelper {
    val databaseName: String?
}

fun interface OpenHelperFactory {
    fun create(workSpecWrapper: OpenHelperConfig): OpenHelper
}
