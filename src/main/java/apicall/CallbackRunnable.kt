package apicall

import fontcompat.FontCallback

/** Reports a failed font request to its callback. */
class CallbackRunnable(private val callback: FontCallback, private val reason: Int, val kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}
