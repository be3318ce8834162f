/*
 * Nested holders carry a start time, a disk executor and a breadcrumb list; WriteBreadcrumbTask
 * appends one entry while holding the list's lock, so it can run on any thread.
 */
package core

import java.util.concurrent.ExecutorService

class BreadcrumbSink(@JvmField val core: Core) {
    class Core(@JvmField val startTime: Long, @JvmField val controller: Workers)

    class Workers(@JvmField val diskWorker: ExecutorService) {
        // Each entry: its time in ms since start, and its text.
        val breadcrumbs = ArrayList<Pair<Long, String>>()
    }
}

class WriteBreadcrumbTask(private val workers: BreadcrumbSink.Workers, private val timestamp: Long, private val message: String) : Runnable {
    override fun run() {
        synchronized(workers.breadcrumbs) { workers.breadcrumbs.add(timestamp to message) }
    }
}
