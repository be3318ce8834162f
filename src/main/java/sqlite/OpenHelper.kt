package sqlite

import dbconfig.OpenHelperConfig

/** Opens a database. */
interface OpenHelper {
    val databaseName: String?
}

/** Makes open helpers from their configuration. */
fun interface OpenHelperFactory {
    fun create(workSpecWrapper: OpenHelperConfig): OpenHelper
}
