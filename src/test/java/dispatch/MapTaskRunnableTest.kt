/*
 * Checks that MapTaskRunnable picks the thread for its task from an int kind. On the main thread,
 * kinds 0, 1, 2 and 9 all run inline. Off the main thread, kinds 0 and 1 are posted to the main
 * looper while kind 2 runs on the caller. Kind 3 runs on a separately named render thread.
 */
package dispatch

import android.os.Looper
import dispatch.MapTaskRunnable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapTaskRunnableTest {
    @Test fun runsTaskByKind() {
        val threads = mutableListOf<Thread>()
        val task = { threads += Thread.currentThread() }
        // Kind 9 behaves like the others here, so an unlisted kind also runs directly on the main
        // thread.
        for (kind in listOf(0, 1, 2, 9)) MapTaskRunnable(task, kind).run()
        assertEquals(List(4) { Thread.currentThread() }, threads)

        // Off the main thread, kinds 0 and 1 wait for the main looper.
        val worker = Thread { MapTaskRunnable(task, 0).run(); MapTaskRunnable(task, 1).run(); MapTaskRunnable(task, 2).run() }
        worker.start(); worker.join()
        // Only the kind 2 task has run so far, on the worker, giving five entries.
        assertEquals(worker, threads.last())
        // Idling the Robolectric main looper runs the two posted tasks on the test thread: 4 + 1 +
        // 2 = 7 entries.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Thread.currentThread(), threads.last())
        assertEquals(7, threads.size)

        // Kind 3 runs on the render thread.
        val done = CountDownLatch(1)
        var renderThread: String? = null
        MapTaskRunnable({ renderThread = Thread.currentThread().name; done.countDown() }, 3).run()
        // Kind 3 completes asynchronously, so the latch waits up to five seconds before the name
        // is read.
        done.await(5, TimeUnit.SECONDS)
        assertEquals("MapboxRenderThread", renderThread)
    }
}
