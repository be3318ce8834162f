package app.ui

import android.widget.TextView

/** Text helpers for text views. */
object TextViews {
    /** Shows the string resource [textId] in [view]. */
    @JvmStatic
    fun applyText(view: TextView, textId: Int) = view.setText(textId)
}
