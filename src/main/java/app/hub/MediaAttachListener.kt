/*
 * Waits for the media view to attach to a window, removes itself so it runs once, and then passes
 * the parent view, crop view, loaded flag and current URL to MediaView.a.
 */
package app.hub

import android.view.View
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.widget.CropImageView
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Used to defer the URL image loading until the parent view is attached
 */
class MediaAttachListener(
    @JvmField val mediaView: MediaView,
    @JvmField val urlRef: ObjectRef<String>,
    @JvmField val parentView: MediaView,
    @JvmField val cropView: CropImageView,
    @JvmField val loadedFlag: BooleanRef
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        mediaView.removeOnAttachStateChangeListener(this)
        // The URL is read from urlRef at attach time, so a change made after construction is still
        // used.
        MediaView.a(parentView, cropView, loadedFlag, urlRef.element)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
