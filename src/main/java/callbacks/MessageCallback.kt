/*
 * A Handler.Callback: returning true consumes a message, and false leaves it to the Handler's own
 * handleMessage; the owner argument is discarded.
 */
package callbacks

import android.os.Handler
import android.os.Message
import resources.RecyclableResource

typealias MainThreadCallback = MessageCallback

// kind 1 recycles the resource sent as message 1.
class MessageCallback(private val kind: Int) : Handler.Callback {
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun handleMessage(msg: Message): Boolean {
        if (kind == 1 && msg.what == 1) {
            (msg.obj as RecyclableResource).recycle()
            return true
        }
        return false
    }
}
