// Stand-in for Airship's preference center: an entered email address.
package Wd

class d_2(@JvmField val a: String) : f_2() {
    override fun a() = a
}
