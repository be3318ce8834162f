// Stand-in for Airship's preference center: "no result" dialog log line.
package Wd

class l_2 : () -> String {
    override fun invoke() = "Unable to submit contact channel: no result"

    companion object {
        @JvmField
        val d = l_2()
    }
}
