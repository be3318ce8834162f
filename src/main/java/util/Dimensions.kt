/*
 * Converts density-independent pixels to pixels with the context's display metrics; for example,
 * 16 dp at density 2.0 gives 32 px.
 */
package util

import android.content.Context
import android.util.TypedValue

object Dimensions {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
