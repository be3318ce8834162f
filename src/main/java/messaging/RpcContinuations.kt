package messaging

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.io.IOException

object RpcContinuations {
    // A reply bundle as the result, or a failure with its "error" text.
    @JvmField
    val UNWRAP = SuccessContinuation<Any?, Any?> { reply ->
        val task = object : Task<Any?>() {}
        val error = (reply as Bundle?)?.getString("error")
        if (error != null) task.trySetException(IOException(error)) else task.trySetResult(reply)
        task
    }
}
