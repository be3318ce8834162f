/*
 * Checks the main-thread Rx scheduler, its handler-backed workers and tasks, and the coroutine
 * dispatchers under Robolectric. The paused main looper is advanced by hand, so delayed posts fire
 * at exact times. Tests share the RxJavaPlugins error handler, and the @After hook resets it so a
 * handler set in one test cannot catch errors from the next. Null-argument checks go through
 * reflection because Kotlin callers cannot pass null to non-null Java parameters.
 */
package app.scheduler

import android.os.Handler
import android.os.Looper
import app.scheduler.*
import app.scheduling.MainHandlerFactory
import app.sync.*
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SchedulersTest {
    /**
     * Read again on each use. The shadow lets a test idle the main looper for a set duration.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After fun resetPlugins() = RxJavaPlugins.reset()

    /** Calls a Java method with nulls Kotlin would refuse, and returns what it threw. */
    private fun javaCall(target: Any, name: String, vararg args: Any?): Throwable =
        assertThrows(InvocationTargetException::class.java) {
            // single fails the test if no public method, or more than one, has this name and
            // arity.
            target.javaClass.methods.single { it.name == name && it.parameterCount == args.size }.invoke(target, *args)
        }.cause!!

    @Test fun schedulerPostsDelayedTasksAndDisposesThem() {
        val scheduler = MainSchedulerHolder.mainThreadScheduler
        assertSame(scheduler, MainThreadScheduler.getMainThreadScheduler())
        val ran = mutableListOf<String>()
        scheduler.scheduleDirect({ ran += "direct" }, 100, TimeUnit.MILLISECONDS)
        scheduler.scheduleDirect({ ran += "cancelled" }, 100, TimeUnit.MILLISECONDS).dispose()
        // At 99 ms neither 100 ms task is due. One more millisecond runs only the task that was
        // not disposed, which shows that dispose removes the posted callback.
        looper.idleFor(Duration.ofMillis(99))
        assertTrue(ran.isEmpty())
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("direct"), ran)
        // The null checks name the offending parameter in their message.
        assertEquals("run == null", javaCall(scheduler, "scheduleDirect", null, 0L, TimeUnit.SECONDS).message)
        assertEquals("unit == null", javaCall(scheduler, "scheduleDirect", Runnable {}, 0L, null).message)
    }

    @Test fun workerDisposeCancelsAllItsTasks() {
        val worker = HandlerScheduler(Handler(Looper.getMainLooper())).createWorker() as HandlerWorker
        val ran = mutableListOf<Int>()
        worker.schedule({ ran += 1 }, 10, TimeUnit.MILLISECONDS)
        worker.schedule({ ran += 2 }, 20, TimeUnit.MILLISECONDS)
        // Disposing the worker cancels both pending tasks at once. Later schedule calls return one
        // shared instance and post nothing.
        worker.dispose()
        assertTrue(worker.isDisposed)
        looper.idleFor(Duration.ofMillis(50))
        assertTrue(ran.isEmpty())
        assertSame(jf.c_2.INSTANCE, worker.schedule({ ran += 3 }, 0, TimeUnit.MILLISECONDS))
        assertEquals("unit == null", javaCall(worker, "schedule", Runnable {}, 0L, null).message)
    }

    @Test fun taskErrorsGoToThePluginsOrDisposeTheWorker() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        val failure = IllegalStateException("boom")
        val task = HandlerTask(Handler(Looper.getMainLooper()), Runnable { throw failure }, 0)
        // Run directly, a task built with a handler reports the throwable through RxJavaPlugins
        // instead of rethrowing it. The assertion accepts the throwable either bare or wrapped.
        task.run()
        assertSame(failure, errors.single().cause ?: errors.single())
        assertFalse(task.isDisposed)
        task.dispose()
        assertTrue(task.isDisposed)

        val worker = HandlerScheduler(Handler(Looper.getMainLooper())).createWorker()
        // A task built with a worker rethrows the failure and disposes both itself and the worker.
        val failing = HandlerTask(Runnable { throw failure }, worker, 1)
        assertThrows(IllegalStateException::class.java) { failing.run() }
        assertTrue(worker.isDisposed && failing.isDisposed)
        var ran = false
        // A task disposed before run skips its runnable.
        HandlerTask(Runnable { ran = true }, worker, 1).apply { dispose() }.run()
        assertFalse(ran)
    }

    @Test fun dispatchersRunBlocks() {
        val main = MainHandlerFactory.Main!!
        var ranOn: Looper? = null
        CoroutineScope(main).launch { ranOn = Looper.myLooper() }
        // launch only queues the block. Idling the looper runs it on the main thread.
        looper.idle()
        assertSame(Looper.getMainLooper(), ranOn)
        assertSame(Looper.getMainLooper(), MainHandlerFactory.createMainHandler(Looper.getMainLooper()).looper)

        // Each createDispatcher call gives a new instance. Both it and the shared dispatcher run
        // work off the test thread.
        assertNotSame(createDispatcher(), createDispatcher())
        for (pool in listOf(dispatcher, createDispatcher())) {
            assertNotSame(Thread.currentThread(), runBlocking { withContext(pool) { Thread.currentThread() } })
        }

        val target = y()
        var updates = 0
        target.listeners += { updates++ }
        NotifyUpdateAdapter(target).a()
        NotifyUpdateAdapter(target).a()
        assertEquals(2, updates)
    }
}
