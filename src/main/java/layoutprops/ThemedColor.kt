/*
 * Chooses a colour according to the context's night mode.
 */
package layoutprops

import android.content.Context
import android.content.res.Configuration

class ThemedColor(private val color: Int, private val darkColor: Int? = null) {
    fun resolve(context: Context): Int {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // With no dark colour, color is used in night mode as well.
        return if (night && darkColor != null) darkColor else color
    }
}
