/*
 * Tests the buffer controller, the continuations and predicates built on it, DeferredStateFlow and
 * the network-callback registrar. Continuations are run directly through invokeSuspend(Unit) with
 * a null completion, so each returns its result without suspending. Predicates are cast to
 * Function2 and called with a set and null. The flow tests collect with take(1), which ends
 * collection after one value.
 */
package app.flow

import app.automation.UpdateRequest
import app.coroutines.BackgroundScreen
import app.coroutines.HandlerContinuation
import app.coroutines.OwnerContinuation
import app.coroutines.ScreenEntry
import app.coroutines.ScreenOwner
import android.content.Context
import android.net.ConnectivityManager
import app.network.ConnectivityProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BufferFlowTest {
    @Test fun processBuffersUpToMaxAndRetriesBelowMin() = runBlocking {
        // With min 2 and max 3, a key's buffer must hold at least 2 items before processing
        // succeeds, and it never grows past 3.
        val controller = BufferController(minSize = 2, maxSize = 3)
        // One item is below the minimum of 2, so the step asks for a retry.
        assertEquals(Retry(null), ProcessCoroutine(controller, "k", UpdateRequest(listOf("a"))))
        // Adding b, c and d fills the buffer to 3 at c, so d is left out and the step succeeds.
        assertEquals(Success(null, false), ProcessCoroutine(controller, "k", UpdateRequest(listOf("b", "c", "d"))))
        assertEquals(setOf("a", "b", "c"), controller.buffers["k"])
    }

    @Test fun continuationsResumeTheirCalls() {
        val controller = BufferController(1, 5)
        assertEquals(true, BufferCollector(controller, null).invokeSuspend(Unit))
        assertEquals(Success(null, false), StepContinuation(controller, null).invokeSuspend(Unit))
        val owner = ScreenOwner().apply { entries += ScreenEntry("a"); entries += ScreenEntry("b") }
        // assertSame checks identity: the call must return the second of the two entries, not a
        // copy.
        assertSame(owner.entries[1], OwnerContinuation(owner, null).invokeSuspend(Unit))
        val seen = ArrayList<Any?>()
        // The screen records its three arguments so the test can see what the continuation passes.
        val screen = BackgroundScreen { c, e, s -> seen.addAll(listOf(c, e, s)); "handled" }
        val cont = HandlerContinuation(screen, null)
        assertEquals("handled", cont.invokeSuspend(Unit))
        // The continuation passes itself as the first argument and null for the other two.
        assertEquals(listOf(cont, null, null), seen)
        assertEquals(Int.MIN_VALUE, cont.label)
    }

    @Test fun setPredicatesReadBoundsAndFirstElement() {
        val controller = BufferController(2, 3)
        // The second argument is null, as in the direct continuation calls above.
        val below = { p: Any, s: Set<Any?> -> (p as Function2<Any?, Any?, Any?>)(s, null) }
        // Against max 3, size 2 passes and size 3 fails, so the check is strictly below the
        // maximum.
        assertEquals(true, below(SizeBelowMaxPredicate(controller, null), setOf(1, 2)))
        assertEquals(false, below(SizeBelowMaxPredicate(controller, null), setOf(1, 2, 3)))
        // With min lowered to 1, a one-element set is not below it, so this check is strict too.
        controller.minSize = 1
        assertEquals(false, below(SizeBelowMinPredicate(controller, null), setOf(1)))
        // linkedSetOf keeps insertion order, so 7L is first here. In the next line, 7L is present
        // but second, which gives false.
        assertEquals(true, below(FirstLongEqualsPredicate(7L, null), linkedSetOf(7L, 8L)))
        assertEquals(false, below(FirstLongMatchesPredicate(7L, null), linkedSetOf(8L, 7L)))
        // An empty set and a set whose first element is null both give false rather than throwing.
        assertEquals(false, below(FirstLongMatchesPredicate(7L, null), emptySet()))
        assertEquals(false, below(FirstLongEqualsPredicate(7L, null), setOf(null)))
    }

    @Test fun deferredStateFlowReadsGetterAndCollectsUpstream() = runBlocking {
        val source = MutableStateFlow(1)
        // The getter is read on each access: source changes to 2 after construction and value
        // still reports 2.
        val flow = DeferredStateFlow({ source.value }, flowOf(5, 5, 6))
        source.value = 2
        assertEquals(2, flow.value)
        assertEquals(listOf(2), flow.replayCache)
        // Collecting reads the upstream flow, and the first value collected is 6, not the
        // upstream's leading 5.
        assertEquals(listOf(6), flow.take(1).toList())
    }

    @Test fun networkRegistrarSendsStartValueAndUnregisters() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The provider always reports offline, so the registrar's start value must be false.
        val offline = object : ConnectivityProvider() { override fun get(context: Context) = false }
        assertEquals(listOf(false), callbackFlow { NetworkCallbackRegistrar(context, offline) }.take(1).toList())
        // After take(1) cancels the callbackFlow, no network callback may remain registered with
        // the shadow ConnectivityManager.
        assertEquals(0, shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size)
    }
}
