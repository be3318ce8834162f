/*
 * Drives ReceiverDispatchFunction through one helper, call, which sends a single argument to a
 * receiver under a given integer id. Each id routes to different handling on the receiver, checked
 * by the receiver's state afterward. The tests cover workflow results, exceptions, toolbar state,
 * subscription preferences, JSON parsing with a null receiver, a compose view's queue and focus,
 * and dialog callbacks.
 */
package app.permissions

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.AndroidComposeView
import app.permissions.ReceiverDispatchFunction
import com.RNAppleAuthentication.webview.SignInWebViewDialogFragment
import com.ixsafen.workflow.IxsafenWorkflow.WorkflowException
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReceiverDispatchTest {
    /**
     * Only the receiver and the id vary; the other constructor arguments are the same for every
     * call.
     */
    private fun call(receiver: Any?, id: Int, argument: Any?) =
        ReceiverDispatchFunction(1, receiver, Any::class.java, "f", "f()V", 0, id).invoke(argument)

    /**
     * Builds the argument for the parsing ids from key-value pairs.
     */
    private fun json(vararg pairs: Pair<String, Any?>) = Kd.g_2(Kd.c_2(pairs.associate { it.first to Kd.g_2(it.second) }))

    @Test fun workflowResultsAreMapped() {
        val vm = Ea.O_2()
        call(vm, 0, Ga.G_2())
        call(vm, 3, Ha.q_2.a)
        call(vm, 3, Ha.s_2(1, 2, 3, 4, 5))
        call(vm, 3, Ha.r_2())
        call(vm, 5, Ha.w_2.a)
        call(vm, 5, Ha.w_2.b)
        call(vm, 5, Ha.w_2.c)
        assertEquals(listOf(Ga.a_2, Ga.a_2), vm.g().values)
        // The expected lists fix both which inputs produce values and the order in which they
        // arrive.
        assertEquals(listOf(Ga.k_2(1, 2, 3, 4, 5), Ga.h(Ga.g_2.EXIT_NFC_REQUIRED_FLOW), Ga.e.c, Ga.e.b), vm.K.values)
        vm.K.values.clear()
        // Id 4 maps each input to a distinct WorkflowException subclass. Id 6 wraps a plain
        // exception in the base WorkflowException, keeping its message "lost".
        call(vm, 4, Ma.c_2("cert"))
        call(vm, 4, Ma.d_2.a)
        call(vm, 4, Ma.e(RuntimeException()))
        call(vm, 6, IllegalStateException("lost"))
        assertEquals(listOf(WorkflowException.WorkflowInvalidSSLCertificateException::class, WorkflowException.WorkflowTokenExpiredException::class,
            WorkflowException.WorkflowUnknownCameraException::class, WorkflowException::class), vm.K.values.map { ((it as Ga.f_2).exception)::class })
        assertEquals(listOf("cert", "token expired", "", "lost"), vm.K.values.map { (it as Ga.f_2).exception.message })
        // An input outside the cases an id handles throws rather than being ignored.
        assertThrows(E.r_2::class.java) { call(vm, 3, Ha.t_2()) }
        assertThrows(E.r_2::class.java) { call(vm, 4, Ma.f_2()) }
        assertThrows(E.r_2::class.java) { call(vm, 5, Ha.x_2()) }
        assertEquals(1, vm.uiEvents.size)
    }

    @Test fun toolbarStateReachesFragmentAndBar() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val fragment = WorkflowFragment().apply { onAttach(activity) }
        // With no action bar yet, id 1 only updates the fragment's back-button flag.
        call(fragment, 1, Ga.m_2(true, "Scan"))
        assertTrue(fragment.backVisible)
        val bar = object : ActionBar() { override fun setDisplayOptions(options: Int) {} }
        activity.setSupportActionBar(bar)
        // Once a support action bar is set, the same id also sets its title and shows it.
        call(fragment, 1, Ga.m_2(false, "Done"))
        assertEquals("Done" to true, bar.title to bar.showing)
        assertFalse(fragment.backVisible)
        val subject = BehaviorSubject.create<Any?>()
        // Id 2 pushes the state into the subject unchanged.
        call(subject, 2, Ga.m_2(true, null))
        assertEquals(Ga.m_2(true, null), subject.value)
    }

    @Test fun preferenceCenterSubscriptions() {
        val adapter = Td.u_2(listOf("header", Ud.h("news"))) { CoroutineScope(Dispatchers.Unconfined) }
        // "old" is already subscribed, so the map applied by id 8 must turn it off while turning
        // "news" on.
        adapter.g += "old"
        call(adapter, 8, mapOf("news" to true, "old" to false))
        // Id 7 reports the current subscription flag for a name.
        assertEquals(true to false, call(adapter, 7, "news") to call(adapter, 7, "old"))
        // Two position arguments are passed to id 9, but only one click, on the news item, is
        // recorded.
        call(adapter, 9, 0)
        call(adapter, 9, 1.7)
        assertEquals(listOf(Ud.h("news")), adapter.clicked)
        val model = Td.R0()
        val action = Td.b0_2()
        // Ids 10 and 11 each record the same action, for two entries.
        call(model, 10, action)
        call(model, 11, action)
        assertEquals(2, model.actions.size)
    }

    @Test fun airshipJsonParsers() {
        // Id 15 needs audience_match. If it is missing, parsing fails with a message naming the
        // field.
        val check = call(null, 15, json("audience_match" to true, "message" to Kd.c_2(mapOf()))) as Xc.f_2
        assertEquals(Triple(true, "{}", null), Triple(check.audienceMatch, check.message.toString(), check.actions))
        assertEquals("Missing required field: 'audience_match'", assertThrows(Kd.a_2::class.java) { call(null, 15, json()) }.message)
        // Id 19 branches on "type": "not_found" returns a shared instance, "found" requires
        // "flag", and an unknown or absent type throws.
        assertSame(od.d_2, call(null, 19, json("type" to "not_found")))
        assertEquals(od.c_2(od.m_2(true, false, null)), call(null, 19, json("type" to "found", "flag" to Kd.c_2(mapOf("is_eligible" to Kd.g_2(true))))))
        assertEquals("Missing required field: 'flag'", assertThrows(Kd.a_2::class.java) { call(null, 19, json("type" to "found")) }.message)
        assertThrows(Kd.a_2::class.java) { call(null, 19, json("type" to "maybe")) }
        assertThrows(Kd.a_2::class.java) { call(null, 19, json("flag" to true)) }
        // Id 18 reads "exists", id 17 reads "name", and id 14 keeps the whole JSON object.
        assertEquals(od.m_2(false, true, null), call(null, 18, json("exists" to true)))
        assertEquals("a", (call(null, 17, Kd.c_2(mapOf("name" to Kd.g_2("a")))) as od.t_2).name)
        assertEquals("{\"a\":1}", (call(null, 14, json("a" to 1)) as Wc.b_2).json.toString())
    }

    @Test fun composeFocusQueueAndDialogs() {
        val app = RuntimeEnvironment.getApplication()
        val view = AndroidComposeView(app)
        val work = {}
        // Queuing the same work twice keeps one entry.
        call(view, 12, work)
        call(view, 12, work)
        assertEquals(1, view.z1.items.size)
        // Id 13 returns false for three of the inputs and throws IllegalStateException for the
        // other.
        assertEquals(false, call(view, 13, F0.b_2(7)))
        assertEquals(false, call(view, 13, F0.b_2(8)))
        assertThrows(IllegalStateException::class.java) { call(view, 13, F0.b_2(9)) }
        assertEquals(false, call(view, 13, F0.b_2(1)))

        val responses = ArrayList<n3.n_2>()
        val fragment = SignInWebViewDialogFragment { responses += it }
        fragment.onAttach(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        val dialog = fragment.dialog!!.apply { show() }
        val response = n3.n_2()
        // Id 16 dismisses the showing dialog and passes the response to the fragment's callback.
        call(fragment, 16, response)
        assertFalse(dialog.isShowing)
        assertEquals(listOf(response), responses)
        val errors = ArrayList<Throwable>()
        // Id 42 passes the throwable to the callback.
        call(oh.c0_2 { errors += it }, 42, IllegalStateException())
        assertEquals(1, errors.size)
    }
}
