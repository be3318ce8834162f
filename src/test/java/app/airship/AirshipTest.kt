/*
 * Plain JUnit tests for the Airship bridge helpers: AirshipComponentGetter lookups by index,
 * sendResult and clearFlag on a result host, the JSON form and equality of FeatureFlagProxy, and
 * PendingResultCallback completing its pending result. The tests set fields directly on the
 * UAirship singleton and then check the values the helpers hand back.
 */
package app.airship

import Kd.g_2
import Nd.n_2
import app.airship.*
import app.sync.r_2
import com.urbanairship.UAirship
import jd.R0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import od.D_2
import od.m_2
import org.junit.Assert.*
import org.junit.Test
import wc.f_2
import wc.o_2

class AirshipTest {
    @Test fun componentGetterReadsComponentsAfterOwnerCall() {
        var calls = 0
        val owner = WorkflowStartScreen { calls++ }
        val airship = UAirship.i()
        val push = Any()
        val fallback = Any()
        val component = D_2()
        airship.f = push
        airship.i = fallback
        airship.components.add(component)
        // Index 1 returns the object assigned just above.
        assertSame(push, AirshipComponentGetter<Any>(owner, 1)())
        // Index 4 returns the component added to the components list.
        assertSame(component, AirshipComponentGetter<Any>(owner, 4)())
        assertSame(o_2.a, AirshipComponentGetter<Any>(owner, 0)())
        assertNull(AirshipComponentGetter<Any?>(owner, 8)())
        // Unknown index: the fallback component, no error.
        assertSame(fallback, AirshipComponentGetter<Any>(owner, 99)())
        // The owner lambda runs once for each invocation, and there were five.
        assertEquals(5, calls)
    }

    @Test fun sendResultRaisesFlagThenDelivers() = runBlocking {
        val flag = MutableStateFlow(false)
        val host = r_2(AirshipComponentGetter<Any>({}, 7), flag)
        sendResult(host, "v1")
        // sendResult raises the flag before the value is delivered.
        assertTrue(flag.value)
        assertEquals("v1", n_2.f().a)
        sendResult(host, null)
        // A null result is passed through as null.
        assertNull(n_2.f().a)
        clearFlag(host)
        // clearFlag lowers the flag again.
        assertFalse(flag.value)
    }

    @Test fun featureFlagProxyToJsonAndIdentity() {
        val flag = m_2(true, false, "vars")
        val json = FeatureFlagProxy(flag).j().y()
        assertEquals(g_2(true), json.b("isEligible"))
        assertEquals(g_2(false), json.b("exists"))
        assertEquals(g_2("vars"), json.b("variables"))
        assertEquals(g_2(flag), json.b("_internal"))
        // Equality and hashCode depend on the flag's contents, not on the instance.
        assertEquals(FeatureFlagProxy(flag), FeatureFlagProxy(m_2(true, false, "vars")))
        assertEquals(FeatureFlagProxy(flag).hashCode(), FeatureFlagProxy(m_2(true, false, "vars")).hashCode())
        assertNotEquals(FeatureFlagProxy(flag), FeatureFlagProxy(m_2(false, false, "vars")))
        // A proxy never equals the bare flag it wraps.
        assertFalse(FeatureFlagProxy(flag).equals(flag))
    }

    @Test fun everyCallbackCompletesThePendingResult() {
        val pending = app.sync.n_2<Any?>()
        val callback = PendingResultCallback(pending)
        val r0 = R0()
        callback.a(mapOf("k" to listOf(r0, r0)))
        // List entries are converted to their string form before they are stored.
        assertEquals(mapOf("k" to listOf(r0.toString(), r0.toString())), pending.result)
        callback.g(true)
        assertEquals(true, pending.result)
        val result = object : f_2 {}
        callback.d(null, result)
        // Each callback method replaces the pending result with its own value.
        assertSame(result, pending.result)
        callback.a(null)
        assertTrue(pending.isDone)
        // A null map still completes the result, with null as its value.
        assertNull(pending.result)
    }
}
