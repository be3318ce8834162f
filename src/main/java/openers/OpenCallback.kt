package openers

import camera2.SessionOpener
import futures.Callback2

// A failed open closes the opener, which leaves its registry.
class OpenCallback(private val opener: SessionOpener) : Callback2 {
    override fun onSuccess(result: Any?) {}

    override fun onFailure(cause: Throwable) = opener.finishClose()
}
