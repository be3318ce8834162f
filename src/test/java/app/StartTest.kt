/*
 * Boots MainApplication under Robolectric and checks what startup wired up: the React Native
 * package list and the module and view manager names of each package, Airship takeoff and how it
 * treats a stored push token, the notification-status event posted to EventHub, the shared
 * application context holder, foreground tracking, and locale broadcasts reaching JavaScript.
 * Every test reads the live React instance manager and Airship singletons that startup created, so
 * these tests depend on startup having run before them rather than on each other.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.airship.AirshipComponentGetter
import app.airship.dispatch.NotificationStatus
import app.airship.dispatch.TagRegistry
import app.convert.ApplicationContextHolder
import app.ixsafen.workflow.EventHub
import app.ixsafen.workflow.PushEvent
import app.lifecycle.ForegroundTracker
import app.locale.LocaleChangeReceiver
import app.reactnative.ReactModulePackage
import app.solsara.NativeModulesPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UAirship
import com.zoontek.rnlocalize.RNLocalizeModule
import jobs.JobDispatcher
import jobs.ScheduledJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushComponent
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Robolectric creates the application class named in the manifest, which makes this cast hold.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val manager get() = app.reactNativeHost.reactInstanceManager

    /**
     * Pairs the names of the native modules with the names of the view managers of the package at
     * the given index in the manager's list.
     */
    private fun names(index: Int) = manager.packages[index].let { p ->
        manager.getNativeModules(p).map { it.name } to manager.getViewManagers(p).map { it.name }
    }

    /** Prints what the start registered: the README's start command runs this test. */
    @Test fun startRegistersEveryPackage() {
        manager.packages.forEachIndexed { i, _ -> println("package $i: ${names(i)}") }
        // The indices used below are positions in this list of 34, so adding or reordering a
        // package moves them.
        assertEquals(34, manager.packages.size)
        assertEquals(listOf("CameraView", "CameraDevices") to listOf("CameraView"), names(3))
        assertEquals(emptyList<String>() to listOf("RNCViewPager", "LEGACY_RNCViewPager"), names(0))
        assertEquals(listOf("LaunchArguments") to emptyList<String>(), names(27))
        assertEquals(listOf("RNCCameraRoll"), names(28).first)
        assertEquals(listOf("RNPermissionsModule"), names(30).first)
        // Compares the first module names of packages 31 and 32 as one pair.
        assertEquals(listOf("RNAirship") to listOf("RNMBXLocationModule"), names(31).first to names(32).first)
        assertTrue(ApplicationContextHolder.applicationContext is MainApplication)
    }

    @Test fun airshipTakesOffAndKeepsOnlyAnUnchangedToken() {
        // Indices 1 through 10 all resolve to a non-null component once Airship has taken off.
        assertTrue((1..10).all { AirshipComponentGetter<Any?>({}, it)() != null })
        val prefs = (UAirship.i().i as PushComponent).preferences
        val token = FirebaseMessaging(app).a()
        prefs.edit().putString(PushComponent.REGISTRATION_TOKEN_KEY, token).commit()
        takeOffAirship(app)
        // A stored token equal to the one FirebaseMessaging reports survives a second takeoff.
        assertEquals(token, prefs.getString(PushComponent.REGISTRATION_TOKEN_KEY, null))
        prefs.edit().putString(PushComponent.REGISTRATION_TOKEN_KEY, "old").commit()
        (JobDispatcher.shared(app) as ScheduledJobs).pending.clear()
        takeOffAirship(app)
        // A stored token that differs is removed, and a push registration update is scheduled in
        // its place.
        assertNull(prefs.getString(PushComponent.REGISTRATION_TOKEN_KEY, null))
        assertTrue((JobDispatcher.shared(app) as ScheduledJobs).pending.containsKey("ACTION_UPDATE_PUSH_REGISTRATION"))
    }

    @Test fun pushStatusChangeReachesTheAirshipModulesReader() {
        val pending = EventHub.shared.pendingEvents
        // Startup itself has already posted a notification status change, so the most recent
        // pending event is of that type.
        assertEquals(TagRegistry.NOTIFICATION_STATUS_CHANGED, pending.last().eventType)
        val before = pending.size
        UAirship.i().pushManager.C.b.value = NotificationStatus(false, true)
        // Setting the status flow posts exactly one more event, and its payload matches the one
        // PushEvent builds for the same status.
        assertEquals(before + 1, pending.size)
        assertEquals(PushEvent(NotificationStatus(false, true)).payload, pending.last().payload)
    }

    @Test fun storedApplicationContextIsKept() {
        val other = ReactApplicationContext(app)
        // The holder is cleared so that the next call must set it again.
        ApplicationContextHolder.applicationContext = null
        ReactModulePackage(6).createNativeModules(other)
        // The holder takes the application, not the React context that was passed in.
        assertSame(app, ApplicationContextHolder.applicationContext)
        ReactModulePackage(6).createNativeModules(ReactApplicationContext(other))
        // A later call with a different context leaves the stored application unchanged.
        assertSame(app, ApplicationContextHolder.applicationContext)
        assertEquals(listOf("LaunchArguments"), ReactModulePackage(-1).createNativeModules(other).map { it.name })
    }

    @Test fun nativeModulesPackageBuildsOnlyItsOwnModule() {
        val context = ReactApplicationContext(app)
        assertEquals("RNCClipboard", NativeModulesPackage(1).getModule("RNCClipboard", context).name)
        // getModule returns null for a module name the package does not own.
        assertNull(NativeModulesPackage(1).getModule("RNCCameraRoll", context))
        assertEquals(listOf("RNPermissionsModule"), NativeModulesPackage(5).createNativeModules(context).map { it.name })
    }

    @Test fun foregroundTrackerLeavesForegroundAfterLastStop() {
        val tracker = ForegroundTracker.instance!!
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(tracker.foregroundState.value)
        assertEquals(1, tracker.activities.size)
        controller.pause().stop()
        // Pausing and stopping the last activity does not leave the foreground at once.
        assertTrue(tracker.isForeground)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // Foreground ends only after 250 ms of main-looper time has passed, and the activity count
        // is back to zero.
        assertFalse(tracker.foregroundState.value)
        assertEquals(0, tracker.activityCount)
    }

    @Test fun localeBroadcastReachesJavaScript() {
        val module = manager.getNativeModules(manager.packages[14]).single() as RNLocalizeModule
        LocaleChangeReceiver(module).onReceive(app, Intent())
        // A direct onReceive with an intent that has no action emits nothing to JavaScript.
        assertTrue(manager.emittedEvents.isEmpty())
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        // The real ACTION_LOCALE_CHANGED broadcast is delivered only when the main looper is
        // idled, and it then emits exactly one event.
        shadowOf(Looper.getMainLooper()).idle()
        val event = manager.emittedEvents.single()
        assertEquals("localizationDidChange", event.name)
        assertTrue(event.data.toString().contains("languageTag"))
    }
}
