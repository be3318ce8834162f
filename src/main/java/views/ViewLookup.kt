/*
 * Finds the window content frame from any view through its root view; a null view gives null.
 */
package views

import android.view.View

object ViewLookup {
    @JvmStatic
    fun findContentView(view: View?): View? = view?.rootView?.findViewById(android.R.id.content)
}
