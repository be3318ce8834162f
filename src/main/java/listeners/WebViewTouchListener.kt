package listeners

import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// While a page that can scroll up is touched the sheet can't be dragged; not consumed.
class WebViewTouchListener(private val behavior: BottomSheetBehavior, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val ended = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        behavior.isDraggable = ended || !view.canScrollVertically(-1)
        return false
    }
}
