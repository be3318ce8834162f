/*
 * Checks that ImageReaderController forwards image-available events to a listener through a given
 * executor, and stops forwarding after close.
 */
package app.bridge

import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.m0_2
import imagereader.ImageReaderController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageAvailableDispatcherTest {
    @Test
    fun imageAvailableReachesListenerUntilClosed() {
        val reader = ImageReader.newInstance(4, 4, ImageFormat.JPEG, 2)
        val controller = ImageReaderController(reader)
        val seen = ArrayList<Any?>()
        val listener = m0_2 { seen.add(it) }
        val queued = ArrayList<Runnable>()
        // The executor only queues runnables, so delivery happens when the test runs the queue,
        // not when a frame is posted.
        controller.setOnImageAvailableListener(listener, { queued.add(it) }, Handler(Looper.getMainLooper()))
        fun post() {
            reader.surface.unlockCanvasAndPost(reader.surface.lockCanvas(null))
            shadowOf(Looper.getMainLooper()).idle()
        }
        post()
        post()
        // Two posted frames queued two runnables, and each passes the controller itself to the
        // listener.
        queued.forEach { it.run() }
        assertEquals(listOf<Any?>(controller, controller), seen)
        controller.close()
        // After close, a new frame queues nothing, so the queue stays at two.
        post()
        assertEquals(2, queued.size)
    }
}
