// Stand-in for Airship's audience overrides store: keeps recorded mutations.
package R2

class j_2 {
    val recorded = ArrayList<Any?>()

    fun e(item: Any?) {
        recorded.add(item)
    }
}
