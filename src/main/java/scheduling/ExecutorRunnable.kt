package scheduling

import java.util.concurrent.Executor

/** When run, hands task to executor. */
class ExecutorRunnable(private val executor: Executor, private val task: Runnable, val kind: Int) : Runnable {
    override fun run() = executor.execute(task)
}
