// Stand-in for Airship's device property condition: the property it reads (b, whose a() is its name).
package Tc

class f_2(@JvmField val b: Property) {
    class Property(private val name: String) {
        fun a(): String = name
    }
}
