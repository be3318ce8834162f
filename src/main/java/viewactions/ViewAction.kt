package viewactions

import android.view.View

/** An action on a view; true when it was done. */
fun interface ViewAction {
    fun performDismiss(view: View): Boolean
}
