/*
 * Robolectric tests showing that MeasurementBridge hands its calls to the i0 it wraps. Queries
 * answer with the values set on that i0, and null comes back where nothing was set. The event and
 * ad exposure calls are read back from the lists on the wrapped object.
 */
package app.measurement

import android.os.Bundle
import app.measurement.MeasurementBridge
import com.google.android.gms.internal.measurement.i0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeasurementTest {
    @Test fun bridgeHandsCallsToTheSdk() {
        val sdk = i0()
        val bridge = MeasurementBridge(sdk)
        // A null parameter bundle is written as "null" in the logged line.
        bridge.logEvent("app", "purchase", null)
        bridge.beginAdUnitExposure("unit")
        bridge.endAdUnitExposure("unit")
        assertEquals(listOf("app purchase null"), sdk.events)
        assertEquals(listOf("begin unit", "end unit"), sdk.adExposures)
        // Properties are matched by their "name" entry. Clearing tier leaves only plan, and the
        // null arguments are accepted.
        bridge.setConditionalUserProperty(Bundle().apply { putString("name", "tier") })
        bridge.setConditionalUserProperty(Bundle().apply { putString("name", "plan") })
        bridge.clearConditionalUserProperty("tier", null, null)
        assertEquals(listOf("plan"), bridge.getConditionalUserProperties(null, null).map { (it as Bundle).getString("name") })
        // The limit for the "app" origin is 25.
        assertEquals(25, bridge.getMaxUserProperties("app"))
    }

    @Test fun queriesAnswerWithWhatTheSdkHolds() {
        val sdk = i0().apply { gmpAppId = "1:42:android:ab"; screenName = "Home" }
        val bridge = MeasurementBridge(sdk)
        assertEquals("1:42:android:ab", bridge.gmpAppId)
        assertEquals("Home", bridge.currentScreenName)
        // Neither the screen class nor a cached instance id was set, so both read as null.
        assertNull(bridge.currentScreenClass)
        assertNull(bridge.cachedAppInstanceId)
        // The SDK gives no event id: the bridge makes its own, counting them.
        assertNotEquals(bridge.generateEventId(), bridge.generateEventId())
        assertEquals(2L, sdk.d)
    }
}
