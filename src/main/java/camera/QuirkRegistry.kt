/*
 * One shared quirk list; get returns the earliest added instance of the given type, else null.
 */
package camera

object QuirkRegistry {
    @JvmField val quirks = Quirks()

    class Quirks {
        private val found = ArrayList<Any>()

        fun add(quirk: Any) {
            found += quirk
        }

        fun get(type: Class<*>): Any? = found.firstOrNull { type.isInstance(it) }
    }
}
