package callbacks

import android.os.Handler
import android.os.Message
import resources.RecyclableResource

/** Handler callback on the main thread. */
typealias MainThreadCallback = MessageCallback

/** Handler callback; kind 1 recycles the resource sent as message 1. */
class MessageCallback(private val kind: Int) : Handler.Callback {
    /** owner is the object whose handler this callback serves. */
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun handleMessage(msg: Message): Boolean {
        if (kind == 1 && msg.what == 1) {
            (msg.obj as RecyclableResource).recycle()
            return true
        }
        return false
    }
}
