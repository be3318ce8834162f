// Stand-in for Airship's preference center: the log message for a dialog submitted without a result.
package Wd

class l_2 : () -> String {
    override fun invoke() = "Unable to submit contact channel: no result"

    companion object {
        @JvmField
        val d = l_2()
    }
}
