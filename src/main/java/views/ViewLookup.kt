package views

import android.view.View

/** Finds views in a window. */
object ViewLookup {
    /** The window's content view (android.R.id.content) above the given view, or null. */
    @JvmStatic
    fun findContentView(view: View?): View? = view?.rootView?.findViewById(android.R.id.content)
}
