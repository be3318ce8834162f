// Stand-in for Airship's preference center: the dialog action's callback.
package Ea

fun interface s_2 {
    fun invoke(action: Any)
}
