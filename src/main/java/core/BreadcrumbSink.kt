package core

import java.util.concurrent.ExecutorService

/** Where analytics events go as crash-report breadcrumbs: the crash reporter core. */
class BreadcrumbSink(@JvmField val core: Core) {
    /** The crash reporter core: when it started, and its workers. */
    class Core(@JvmField val startTime: Long, @JvmField val controller: Workers)

    /** The crash reporter's workers; breadcrumbs are written on the disk worker. */
    class Workers(@JvmField val diskWorker: ExecutorService) {
        /** The breadcrumb log: each entry is its time in ms since start and its text. */
        val breadcrumbs = ArrayList<Pair<Long, String>>()
    }
}

/** Writes one breadcrumb to the log. */
class WriteBreadcrumbTask(private val workers: BreadcrumbSink.Workers, private val timestamp: Long, private val message: String) : Runnable {
    override fun run() {
        synchronized(workers.breadcrumbs) { workers.breadcrumbs.add(timestamp to message) }
    }
}
