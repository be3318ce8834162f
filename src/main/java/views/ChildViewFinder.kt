/*
 * Finds a view by id in root and its descendants, or returns null when none matches.
 */
package views

import android.view.View

object ChildViewFinder {
    @JvmStatic
    fun find(id: Int, root: View): View? = root.findViewById(id)
}
