// Stand-in for Airship's preference center: the callback that receives the dialog's action.
package Ea

fun interface s_2 {
    fun invoke(action: Any)
}
