/*
 * Wraps a view for size listeners; the class is open so subclasses can extend it.
 */
package sizing

import android.view.View

open class ViewSizeTarget(val view: View)
