// Stand-in for Airship's audience overrides store: keeps each recorded mutation.
package R2

class j_2 {
    val recorded = ArrayList<Any?>()

    fun e(item: Any?) {
        recorded.add(item)
    }
}
