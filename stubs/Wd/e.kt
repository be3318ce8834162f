// Stand-in for Airship's preference center: an SMS number and sender id.
package Wd

class e(@JvmField val a: String, @JvmField val b: String) : f_2() {
    override fun a() = a
}
