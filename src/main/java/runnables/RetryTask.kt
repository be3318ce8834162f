package runnables

import com.reactnativecommunity.geolocation.MultiHolder
import video.EncoderSetup

// Kind 28: runs again the video-encoder setup an encoder-setup MultiHolder holds.
class RetryTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            28 -> ((target as MultiHolder).secondary as EncoderSetup).retry()
            else -> throw IllegalArgumentException("Unknown retry kind $kind")
        }
    }
}
