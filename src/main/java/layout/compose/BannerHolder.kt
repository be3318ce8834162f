/*
 * Holds an optional weak reference, which does not keep its target from being garbage collected.
 */
package layout.compose

import java.lang.ref.WeakReference

class BannerHolder {
    var viewRef: WeakReference<*>? = null
}
