// Stand-in for Airship's preference center: an entered SMS number and its sender id.
package Wd

class e(@JvmField val a: String, @JvmField val b: String) : f_2() {
    override fun a() = a
}
