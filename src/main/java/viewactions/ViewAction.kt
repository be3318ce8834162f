/*
 * Single-method callback that acts on a view and reports the outcome as a boolean.
 */
package viewactions

import android.view.View

fun interface ViewAction {
    fun performDismiss(view: View): Boolean
}
