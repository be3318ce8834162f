/*
 * A Runnable that reports a failed typeface request, with its reason code, to a font callback.
 */
package apicall

import fontcompat.FontCallback

class CallbackRunnable(private val callback: FontCallback, private val reason: Int, val kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}
