// Stand-in for Airship's preference center: the add-channel result.
package Wd

sealed class f_2 {
    // The entered address.
    abstract fun a(): String
}
