package shared

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import common.GoogleSignInTasks
import app.remoteconfig.ConfigContainer
import fetching.ConfigStore

// kind 19: once container is written to store, it becomes the store's in-memory configs.
class ChainedStep(private val store: ConfigStore, private val container: ConfigContainer?, private val kind: Int) :
    SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> {
        store.cached = container
        return GoogleSignInTasks.forResult(container)
    }
}
