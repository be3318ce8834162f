/*
 * Checks how the push component refreshes its registration once the SDK reports ready, how log
 * messages are formatted, and how the default for data collection is resolved and changed. The
 * ready helper resets shared preferences and installs a fresh PushComponent on every call. The
 * jobs list and the app's package metadata persist across calls within a test, so later assertions
 * count what earlier calls left behind.
 */
package components

import android.content.Context
import android.os.Bundle
import app.sync.Feature
import app.sync.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.push.PushProvider
import com.urbanairship.push.fcm.FcmPushProvider
import compat.ContextHelper
import components.PushRegistrationUpdater
import consent.DataCollectionState
import datacollection.DataCollectionConfig
import events.RegistryEvent
import jobs.JobInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushComponent

@RunWith(RobolectricTestRunner::class)
class PushAndConsentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("push", Context.MODE_PRIVATE)
    private val jobs = mutableListOf<JobInfo>()

    /**
     * Stores token "t1", installs a component whose job scheduler appends to jobs, fires the ready
     * callback with the given updater, then returns the token left in preferences.
     */
    private fun ready(updater: PushRegistrationUpdater, provider: PushProvider?, push: Boolean = true): String? {
        prefs.edit().putString(PushComponent.REGISTRATION_TOKEN_KEY, "t1").commit()
        val features = PrivacyManager().apply { if (push) enable(Feature.PUSH) }
        UAirship.i().i = PushComponent(features, provider, prefs, jobs::add)
        UAirship.shared(updater)
        return prefs.getString(PushComponent.REGISTRATION_TOKEN_KEY, null)
    }

    @Test fun airshipReadyRefreshesPushRegistration() {
        // With no provider, nothing is scheduled.
        ready(PushRegistrationUpdater("t1"), null) // no provider, no job
        assertEquals(0, jobs.size)
        // A matching token is kept, and one update job is scheduled for the push component.
        assertEquals("t1", ready(PushRegistrationUpdater("t1"), FcmPushProvider()))
        assertEquals("ACTION_UPDATE_PUSH_REGISTRATION", jobs.single().action)
        assertEquals(PushComponent::class.java.name, jobs.single().componentName)
        // A different token, or none at all, clears the stored token.
        assertNull(ready(PushRegistrationUpdater("t2"), FcmPushProvider()))
        assertNull(ready(PushRegistrationUpdater(), FcmPushProvider()))
        // A subclass of FcmPushProvider keeps "t1" even with a different token. Across the four
        // calls with a provider, one job is scheduled each time.
        assertEquals("t1", ready(PushRegistrationUpdater("t2"), object : FcmPushProvider() {}))
        assertEquals(4, jobs.size)
        // Push disabled, or no provider, adds no jobs.
        ready(PushRegistrationUpdater("t2"), FcmPushProvider(), push = false)
        ready(PushRegistrationUpdater("t2"), null)
        assertEquals(4, jobs.size)
    }

    @Test fun formatMessageKeepsBadFormats() {
        assertEquals("p : x 3", PushRegistrationUpdater.formatMessage("p", "x %d", 3))
        // When the arguments don't fit the format, the format is kept raw and the arguments are
        // appended as a list.
        assertEquals("p : x %d [a, b]", PushRegistrationUpdater.formatMessage("p", "x %d", "a", "b"))
        assertEquals("p : 50%", PushRegistrationUpdater.formatMessage("p", "50%"))
        assertTrue(PushRegistrationUpdater().tag.matches(Regex("UID: \\[\\d+]  PID: \\[\\d+] SplitInstallListenerRegistry")))
        try { PushRegistrationUpdater("t").identifier; throw AssertionError() } catch (e: NullPointerException) {}
    }

    @Test fun dataCollectionDefaultFromPrefsThenManifest() {
        val events = mutableListOf<RegistryEvent>()
        // With no manifest entry and no stored preference, the default is true.
        assertTrue(DataCollectionConfig(app, "a", events::add).dataCollectionDefaultEnabled)
        val meta = Bundle().apply { putBoolean("firebase_data_collection_default_enabled", false) }
        // Editing the shared package metadata affects every config built afterwards in this test.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = meta
        val config = DataCollectionConfig(app, "a", events::add)
        assertFalse(config.dataCollectionDefaultEnabled)
        // The preference file is named after app "b", so it overrides the manifest's false only
        // for "b".
        ContextHelper.toStorageContext(app).getSharedPreferences("com.google.firebase.common.prefs:b", 0).edit()
            .putBoolean("firebase_data_collection_default_enabled", true).commit()
        assertTrue(DataCollectionConfig(app, "b", events::add).dataCollectionDefaultEnabled)

        // Setting the value the config already holds emits no event.
        config.setDataCollectionDefaultEnabled(false)
        assertTrue(events.isEmpty())
        config.setDataCollectionDefaultEnabled(true)
        // Repeating true emits nothing, so only one event is recorded, showing enabled true and
        // persisted false.
        config.setDataCollectionDefaultEnabled(true)
        val change = events.single().payload as DataCollectionState
        assertTrue(change.enabled)
        assertFalse(change.persisted)
    }
}
