/*
 * DeferredAction pairs a target with an integer kind and, when invoked, performs that kind's
 * action on the target. Each test therefore feeds it different targets and checks what comes back
 * or what changed. The kinds cover version ordering keys, log message texts, lookups, a shared
 * preferences store, certificate lists, fragment arguments, iterators, clearing view listeners and
 * layout passes. A one-argument form wraps a block and turns an SSLPeerUnverifiedException into an
 * empty list.
 */
package app.validation

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ArrayAdapter
import app.validation.DeferredAction
import app.validation.SemanticVersion
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowFragment
import com.urbanairship.android.layout.view.ScoreView
import com.urbanairship.android.layout.widget.CheckableView
import java.io.File
import java.math.BigInteger
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun run(target: Any?, kind: Int) = DeferredAction(target, kind)()

    @Test fun versionsLogTextsAndLookups() {
        val key = run(SemanticVersion(1, 2, 3, "x"), 0) as BigInteger
        // The key packs major, minor and patch into 32-bit fields, so 1.2.3 gives 2^64 + 2 * 2^32
        // + 3. The text "x" adds nothing to the key, and 1.3.0 yields a larger key.
        assertEquals(BigInteger.ONE.shiftLeft(64) + BigInteger.TWO.shiftLeft(32) + BigInteger.valueOf(3), key)
        assertTrue(key < run(SemanticVersion(1, 3, 0, ""), 0) as BigInteger)
        // Kinds 3, 9, 14, 15, 21 and 99 each build a log text around their target.
        assertEquals("Failed to set cache behavior group! a.txt", run(File("a.txt"), 3))
        assertEquals("Start top: 7", run(com.urbanairship.iam.view.a_2(7), 9))
        assertEquals("handleGesture: h(type=tap)", run(Ic.h("tap"), 14))
        assertEquals("2 gestures defined.", run(Kc.C0_2(listOf(1, 2)), 15))
        assertEquals("can't find device property locale", run(Tc.f_2(Tc.f_2.Property("locale")), 21))
        assertEquals("Cancelling schedules with type ACTIONS)", run(Uc.n_2.ACTIONS, 99))
        assertEquals("v", run(Bh.h("k", mapOf("k" to "v")), 4))
        val fragment = RetryWorkflowFragment()
        assertSame(fragment, run(Ea.z_2(fragment), 5))
        val model = Ea.O_2().apply { F.a = "current" }
        assertEquals("current", run(model, 6))
        // Kind 7 casts its target, so a plain string fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { run("x", 7) }
    }

    @Test fun proxyStoreIsSharedAndPreferencesNamed() {
        // Clearing the static instance first makes kind 1 create a fresh store, which the next
        // call returns again.
        Bc.y.f = null
        val store = run(Bc.n_2(app), 1) as Bc.y
        assertSame(store, run(Bc.n_2(app), 1))
        // Kind 2 gives the preferences file named after the framework proxy. The test reads it
        // back straight from the application.
        run(store, 2).let { (it as android.content.SharedPreferences).edit().putInt("a", 1).commit() }
        assertEquals(1, app.getSharedPreferences("com.urbanairship.android.framework.proxy", 0).getInt("a", 0))
    }

    @Test fun certificatesArgumentsAndCollections() {
        assertEquals(listOf(1), DeferredAction { listOf(1) }())
        // The block form returns the block's result, or an empty list when the block throws
        // SSLPeerUnverifiedException.
        assertEquals(emptyList<Any>(), DeferredAction { throw SSLPeerUnverifiedException("no") }())
        assertEquals(emptyList<X509Certificate>(), run(Lh.m_2(Lh.m_2.Handshake(emptyList())), 16))
        // An empty certificate list passes through. A null entry or a missing handshake throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { run(Lh.m_2(Lh.m_2.Handshake(listOf(null))), 16) }
        assertThrows(NullPointerException::class.java) { run(Lh.m_2(null), 16) }

        val retry = RetryWorkflowFragment()
        retry.arguments = Bundle()
        // Without a descriptor in the arguments, kind 11 fails. Once one is stored under
        // key_descriptor, the same object is returned.
        assertTrue(assertThrows(IllegalArgumentException::class.java) { run(retry, 11) }.message!!
            .endsWith("without a RetryWorkflowViewDescriptor"))
        val descriptor = ui.click.RetryWorkflowViewDescriptor("t", "d", "b")
        retry.arguments = Bundle().apply { putParcelable("key_descriptor", descriptor) }
        assertSame(descriptor, run(retry, 11))
        // Kinds 12 and 13 give iterators over an array and over a list.
        assertEquals(listOf(1, 2), (run(arrayOf(1, 2), 12) as Iterator<*>).asSequence().toList())
        assertEquals(listOf(3), (run(listOf(3), 13) as Iterator<*>).asSequence().toList())
        assertEquals(listOf(null, null), (run(arrayOf(rh.h(), rh.h()), 17) as Array<*>).toList())
        assertTrue(run(ContextThemeWrapper(app, 0), 28) is ArrayAdapter<*>)
    }

    @Test fun listenersClearAndLayoutPasses() {
        val checkable = CheckableView(app).apply { setCheckedChangeListener(object : CheckableView.OnCheckedChangeListener {}) }
        val score = ScoreView(app).apply { setScoreSelectedListener(object : ScoreView.OnScoreSelectedListener {}) }
        val view = View(app).apply { setOnClickListener { } }
        // Kinds 18 to 20 remove the listeners from a checkable view, a plain view and a score
        // view.
        run(checkable, 18); run(view, 19); run(score, 20)
        assertNull(checkable.checkedChangeListener)
        assertNull(score.scoreSelectedListener)
        assertFalse(view.hasOnClickListeners())

        val node = U0.s_2()
        run(node, 22)
        assertTrue(node.w.q.u)
        node.w.r = U0.LookaheadDelegate()
        run(node, 22)
        assertTrue(node.w.r!!.r)

        val kept = U0.s_2().apply { w.q.h_3 = 0 }
        val moved = U0.s_2().apply { w.q.h_3 = 0; w.q.k = U0.q_2.InLayoutBlock }
        val dropped = U0.s_2().apply { w.q.h_3 = 1 }
        node.children += listOf(kept, moved, dropped)
        node.w.j = 5
        node.w.q.placing += listOf(kept, moved)
        // Kind 23 renumbers the children in placement order, giving kept 0 and moved 1. Dropped is
        // missing from the placing list, so it gets Int.MAX_VALUE and is marked not placed.
        // Moved's InLayoutBlock usage is reset to NotUsed, and the parent's z-order and layer are
        // invalidated.
        run(node.w.q, 23)
        assertEquals(listOf(0, 1, Int.MAX_VALUE), node.children.map { it.m() })
        assertEquals(U0.q_2.NotUsed, moved.w.q.k)
        assertTrue(node.zSortInvalidated && node.layerInvalidated && dropped.w.q.notPlaced && !kept.w.q.notPlaced)
        assertFalse(kept.w.q.s.c)

        val modifier = U0.C(node)
        // Kind 24 queues a relayout of the modifier's node with its owner.
        run(modifier, 24)
        assertEquals(listOf(node), modifier.owner.relayoutRequests)
        val coordinator = U0.S_2()
        run(coordinator, 25)
        // Kind 25 invalidates the coordinator's layer only once one is attached. Without one, it
        // must not throw.
        coordinator.m = U0.S_2.Layer()
        run(coordinator, 25)
        assertTrue(coordinator.m!!.invalidated)
        // The packed value holds 4 as raw float bits in the high 32 bits and 3 in the low 32 bits.
        // Kind 26 turns it into a rectangle from 0,0 to 4,3, stored in a shared field.
        run({ scope: H0.t_2 -> scope.g = (4f.toRawBits().toLong() shl 32) or 3f.toRawBits().toLong() }, 26)
        assertEquals(H0.o_2(G0.d_2(0f, 0f, 4f, 3f)), U0.S_2.C.j)
    }
}
