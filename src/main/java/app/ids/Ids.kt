package app.ids

import java.util.UUID

object Ids {
    /** A new random id; the label names the conversion that made it. */
    @JvmStatic
    fun randomId(label: String): String = UUID.randomUUID().toString()
}
