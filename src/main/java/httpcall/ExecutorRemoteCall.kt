/*
 * Wraps a RemoteCall so that execute runs directly while enqueue results are handed to the given
 * executor.
 */
package httpcall

import java.util.concurrent.Executor

class ExecutorRemoteCall<T>(val executor: Executor, val delegate: RemoteCall<T>) : RemoteCall<T> {
    override fun execute(): T = delegate.execute()

    override fun enqueue(onResult: (Result<T>) -> Unit) {
        delegate.enqueue { result -> executor.execute { onResult(result) } }
    }
}
