package listeners

import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Touch listener over a bottom sheet's web view (kind 5): while a gesture runs on a page that can
 * scroll up, the sheet may not be dragged, so the page scrolls instead. The touch is not consumed.
 */
class WebViewTouchListener(private val behavior: BottomSheetBehavior, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val ended = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        behavior.isDraggable = ended || !view.canScrollVertically(-1)
        return false
    }
}
