package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.convert.ApplicationContextHolder
import app.lifecycle.ForegroundTracker
import app.locale.LocaleChangeReceiver
import app.reactnative.ReactModulePackage
import app.solsara.NativeModulesPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.zoontek.rnlocalize.RNLocalizeModule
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val manager get() = app.reactNativeHost.reactInstanceManager

    private fun names(index: Int) = manager.packages[index].let { p ->
        manager.getNativeModules(p).map { it.name } to manager.getViewManagers(p).map { it.name }
    }

    /** Prints what the start registered: the README's start command runs this test. */
    @Test fun startRegistersEveryPackage() {
        manager.packages.forEachIndexed { i, _ -> println("package $i: ${names(i)}") }
        assertEquals(32, manager.packages.size)
        assertEquals(listOf("CameraView", "CameraDevices") to listOf("CameraView"), names(3))
        assertEquals(emptyList<String>() to listOf("RNCViewPager", "LEGACY_RNCViewPager"), names(0))
        assertEquals(listOf("LaunchArguments") to emptyList<String>(), names(27))
        assertEquals(listOf("RNCCameraRoll"), names(28).first)
        assertEquals(listOf("RNPermissionsModule"), names(30).first)
        assertTrue(ApplicationContextHolder.applicationContext is MainApplication)
    }

    @Test fun storedApplicationContextIsKept() {
        val other = ReactApplicationContext(app)
        ApplicationContextHolder.applicationContext = null
        ReactModulePackage(6).createNativeModules(other)
        assertSame(app, ApplicationContextHolder.applicationContext)
        ReactModulePackage(6).createNativeModules(ReactApplicationContext(other))
        assertSame(app, ApplicationContextHolder.applicationContext)
        assertEquals(listOf("LaunchArguments"), ReactModulePackage(-1).createNativeModules(other).map { it.name })
    }

    @Test fun nativeModulesPackageBuildsOnlyItsOwnModule() {
        val context = ReactApplicationContext(app)
        assertEquals("RNCClipboard", NativeModulesPackage(1).getModule("RNCClipboard", context).name)
        assertNull(NativeModulesPackage(1).getModule("RNCCameraRoll", context))
        assertEquals(listOf("RNPermissionsModule"), NativeModulesPackage(5).createNativeModules(context).map { it.name })
    }

    @Test fun foregroundTrackerLeavesForegroundAfterLastStop() {
        val tracker = ForegroundTracker.instance!!
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(tracker.foregroundState.value)
        assertEquals(1, tracker.activities.size)
        controller.pause().stop()
        assertTrue(tracker.isForeground)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertFalse(tracker.foregroundState.value)
        assertEquals(0, tracker.activityCount)
    }

    @Test fun localeBroadcastReachesJavaScript() {
        val module = manager.getNativeModules(manager.packages[14]).single() as RNLocalizeModule
        LocaleChangeReceiver(module).onReceive(app, Intent())
        assertTrue(manager.emittedEvents.isEmpty())
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        val event = manager.emittedEvents.single()
        assertEquals("localizationDidChange", event.name)
        assertTrue(event.data.toString().contains("languageTag"))
    }
}
