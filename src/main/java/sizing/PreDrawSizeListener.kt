/*
 * Before every draw, passes the target view's current width and height to onSize, and returns true
 * so the draw always proceeds.
 */
package sizing

import android.view.ViewTreeObserver

class PreDrawSizeListener(val target: ViewSizeTarget, val onSize: (Int, Int) -> Unit) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        onSize(target.view.width, target.view.height)
        return true
    }
}
