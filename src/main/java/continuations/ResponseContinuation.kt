/*
 * Success continuation that ignores the previous result and yields a task already completed with
 * the stored fetch response.
 */
package continuations

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import common.GoogleSignInTasks
import fetching.FetchResponse

// kind 24 ends a config fetch.
class ResponseContinuation(private val response: FetchResponse, private val kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> = GoogleSignInTasks.forResult(response)
}
