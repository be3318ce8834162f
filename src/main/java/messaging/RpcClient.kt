/*
 * Wraps a synchronous transport function in a Task. The transport runs on the calling thread
 * inside sendRequest, so the task is settled before sendRequest returns.
 */
package messaging

import android.os.Bundle
import com.google.android.gms.tasks.Task
import java.io.IOException

// No reply fails with SERVICE_NOT_AVAILABLE.
class RpcClient(private val transport: (Bundle) -> Bundle?) {
    fun sendRequest(request: Bundle): Task<Any?> {
        val task = object : Task<Any?>() {}
        val reply = transport(request)
        if (reply == null) task.trySetException(IOException("SERVICE_NOT_AVAILABLE")) else task.trySetResult(reply)
        return task
    }
}
