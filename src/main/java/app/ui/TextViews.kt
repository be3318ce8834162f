/*
 * Sets a TextView's text from a string resource id and is callable statically from Java.
 */
package app.ui

import android.widget.TextView

object TextViews {
    @JvmStatic
    fun applyText(view: TextView, textId: Int) = view.setText(textId)
}
