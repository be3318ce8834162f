/*
 * A Runnable that keeps its arguments and, when run, passes the media view, crop view, loaded flag
 * and URL to MediaView.a.
 */
package imageload

import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.widget.CropImageView
import kotlin.jvm.internal.Ref.BooleanRef

class PendingImageLoad(
    private val loaded: BooleanRef,
    private val url: String,
    private val mediaView: MediaView,
    private val cropView: CropImageView?
) : Runnable {
    override fun run() = MediaView.a(mediaView, cropView, loaded, url)
}
