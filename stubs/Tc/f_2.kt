// Stand-in for Airship's device property condition: property b (a(): name).
package Tc

class f_2(@JvmField val b: Property) {
    class Property(private val name: String) {
        fun a(): String = name
    }
}
