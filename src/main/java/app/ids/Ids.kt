package app.ids

import java.util.UUID

object Ids {
    // label is unused: it names the conversion that made the id.
    @JvmStatic
    fun randomId(label: String): String = UUID.randomUUID().toString()
}
