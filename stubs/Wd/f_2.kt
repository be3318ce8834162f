// Stand-in for Airship's preference center: the result of the add-channel dialog (an email or an SMS number).
package Wd

sealed class f_2 {
    /** The entered address. */
    abstract fun a(): String
}
