package layout.compose

import java.lang.ref.WeakReference

/** Holds the banner view of a displayed message, weakly; null before it is shown. */
class BannerHolder {
    var viewRef: WeakReference<*>? = null
}
