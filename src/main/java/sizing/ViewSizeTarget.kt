package sizing

import android.view.View

/** The view whose size is awaited. */
open class ViewSizeTarget(val view: View)
