/*
 * Forwards page changes to the pager view's optional listener b and drops them when b is null.
 * Window insets are passed to ViewCompat.c along with the view's e.
 */
package app.hub

import android.view.View
import androidx.core.view.F0_2
import androidx.core.view.ViewCompat
import androidx.core.view.s_2
import com.urbanairship.android.layout.view.PagerView

class PagerListener(@JvmField val pagerView: PagerView) : PageChangeListener, s_2 {
    override fun onPageChanged(page: Int, manualTransition: Boolean) {
        pagerView.b?.onPageChanged(page, manualTransition)
    }

    override fun l(v: View, windowInsets: F0_2?): F0_2? {
        return ViewCompat.c(pagerView.e, windowInsets)
    }
}
