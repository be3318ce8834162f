/*
 * Runnable that, when run, hands its task to the executor.
 */
package scheduling

import java.util.concurrent.Executor

class ExecutorRunnable(private val executor: Executor, private val task: Runnable, val kind: Int) : Runnable {
    override fun run() = executor.execute(task)
}
