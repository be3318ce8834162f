package views

import android.view.View

/** Finds a view binding's views by id. */
object ChildViewFinder {
    /** The view with the id in the root's tree (the root itself included), or null. */
    @JvmStatic
    fun find(id: Int, root: View): View? = root.findViewById(id)
}
