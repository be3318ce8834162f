/*
 * Checks dependency factories of the capture SDK, its local supported-documents source, and the
 * activity-result handling of the screen-share permission, document picker and Google sign-in
 * modules. Providers wrap fixed values, so a test can check that each factory's get builds a new
 * instance holding the injected ones. Activity results are delivered through
 * ReactApplicationContext.onActivityResult to a RecordingPromise. Its settled list shows each
 * resolve as its value and each code-and-message reject as "code: message".
 */
package com.gardalor.WebRTCModule

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.gardalor.WebRTCModule.PermissionRequestHandler
import com.gardalor.WebRTCModule.WebRTCModule
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.local.datasource.AllDocumentsLocalDataSourceImpl_Factory
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker_Factory
import com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX
import com.ixsafen.android.sdk.capture.internal.camera.factory.IxsafenCameraFactory_Factory
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.utils.RawResourceReader
import com.ixsafen.android.sdk.capture.utils.TimeProvider
import com.ixsafen.javax.inject.Provider
import com.reactnativedocumentpicker.RNDocumentPickerModule
import com.reactnativegooglesignin.RNGoogleSigninModule
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.gardalor.WebRTCModule.ThreadUtils
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class SdkDataTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Wraps a value in a Provider that returns that same value on every get.
     */
    private fun <T> provide(value: T) = Provider { value }

    @Test fun factoriesBuildNewInstances() {
        val analytics = IxsafenAnalytics()
        val clock = TimeProvider()
        val trackers = WaitingScreenTracker_Factory.create(provide(analytics), provide(clock))
        // Each get builds a new tracker, but the injected clock is the same instance.
        assertNotSame(trackers.get(), trackers.get())
        assertSame(clock, trackers.get().timeProvider)
        val config = object : IxsafenRemoteConfig {}
        val cameraFactory = CameraX.Factory()
        val cameras = IxsafenCameraFactory_Factory.create(provide(app), provide(config), provide(cameraFactory))
        assertSame(cameraFactory, cameras.get().cameraXFactory)
        assertNotSame(cameras.get(), cameras.get())
    }

    @Test fun localDataSourceReadsBundledJsonOnce() {
        var reads = 0
        // Delegates to the real read and counts each call.
        val reader = object : RawResourceReader(app) { override fun read(rawResId: Int) = super.read(rawResId).also { reads++ } }
        val factory = AllDocumentsLocalDataSourceImpl_Factory.create(provide(reader), provide(Json), provide(SupportedDocumentMapper()))
        val source = factory.get()
        assertNotSame(source, factory.get())
        val documents = source.allSupportedDocuments()
        assertEquals(listOf(SupportedDocument("GBR", DocumentType.PASSPORT), SupportedDocument("GBR", DocumentType.DRIVING_LICENCE),
            SupportedDocument("FRA", DocumentType.NATIONAL_IDENTITY_CARD)), documents)
        // The second documents call returns the same list instance, and the 4-entry names map is
        // loaded once too. That makes two reads in all for two calls of each.
        assertSame(documents, source.allSupportedDocuments())
        assertEquals("France", source.getSupportedCountriesNativeNames()["FRA"])
        assertEquals(4, source.getSupportedCountriesNativeNames().size)
        assertEquals(2, reads)
        // An empty result is the not-loaded marker, so it is read again; bad JSON throws before caching.
        val empty = object : RawResourceReader(app) { override fun read(rawResId: Int) = "{}".also { reads++ } }
        val emptySource = AllDocumentsLocalDataSourceImpl_Factory.newInstance(empty, Json, SupportedDocumentMapper())
        emptySource.getSupportedCountriesNativeNames(); emptySource.getSupportedCountriesNativeNames()
        // Each names call on the empty source reads again, which takes the count from 2 to 4.
        assertEquals(4, reads)
        val bad = object : RawResourceReader(app) { override fun read(rawResId: Int) = "{not json" }
        // Bad JSON makes allSupportedDocuments fail.
        assertEquals(true, runCatching { AllDocumentsLocalDataSourceImpl_Factory.newInstance(bad, Json, SupportedDocumentMapper()).allSupportedDocuments() }.isFailure)
    }

    @Test fun screenSharePermissionResult() {
        val context = ReactApplicationContext(app)
        val handler = WebRTCModule(context).permissionRequestHandler
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val denied = RecordingPromise()
        handler.request(activity, denied)
        // A cancelled result rejects with code DOMException and message NotAllowedError, and the
        // handler's promise is cleared.
        context.onActivityResult(activity, PermissionRequestHandler.REQUEST_CODE, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Any?>("DOMException: NotAllowedError"), denied.settled)
        assertNull(handler.promise)
        val granted = RecordingPromise()
        handler.request(activity, granted)
        val consent = Intent("consent")
        context.onActivityResult(activity, PermissionRequestHandler.REQUEST_CODE, Activity.RESULT_OK, consent)
        // Before checking, the test waits until a task posted to ThreadUtils has run.
        CountDownLatch(1).also { l -> ThreadUtils.execute { l.countDown() } }.await()
        assertSame(consent, handler.intent)
        // The consent Intent is kept on the handler, and the promise resolves a map whose
        // sourceType is "screen-capture".
        assertEquals("screen-capture", (granted.settled.single() as ReadableMap).getString("sourceType"))
    }

    @Test fun documentPickerResults() {
        val context = ReactApplicationContext(app)
        val picker = RNDocumentPickerModule(context)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // No promise is set yet, so this result records nothing.
        context.onActivityResult(activity, 41, Activity.RESULT_OK, null)
        val promise = RecordingPromise()
        // The promise is set again before each result. Settled ends with exactly three entries, so
        // the result with code 7 records nothing.
        picker.promise = promise
        context.onActivityResult(activity, 41, Activity.RESULT_OK, Intent().setData(Uri.parse("content://doc/1")))
        picker.promise = promise
        context.onActivityResult(activity, 42, Activity.RESULT_OK, Intent().setData(Uri.parse("content://dir")))
        picker.promise = promise
        context.onActivityResult(activity, 42, Activity.RESULT_CANCELED, null)
        picker.promise = promise
        context.onActivityResult(activity, 7, Activity.RESULT_OK, null)
        // Code 41 resolves an array whose first entry is the picked uri, and code 42 resolves a
        // map with the uri. A cancelled 42 rejects with DOCUMENT_PICKER_CANCELED.
        assertEquals("content://doc/1", (promise.settled[0] as ReadableArray).getString(0))
        assertEquals("content://dir", (promise.settled[1] as ReadableMap).getString("uri"))
        assertEquals("DOCUMENT_PICKER_CANCELED: User canceled document picker", promise.settled[2])
        assertEquals(3, promise.settled.size)
    }

    @Test fun googleSignInResults() {
        val context = ReactApplicationContext(app)
        val module = RNGoogleSigninModule(context)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val promise = RecordingPromise()
        // Sets the promise before each delivery so every result has one to settle.
        fun result(code: Int, resultCode: Int, data: Intent?) {
            module.promiseWrapper.promise = promise
            context.onActivityResult(activity, code, resultCode, data)
        }
        // An account extra resolves a map carrying its email; a status extra rejects with its code
        // and message.
        result(9001, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", GoogleSignInAccount("7", "a@b.test")))
        result(9001, Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status(12501, "cancelled")))
        // No data at all rejects with code and status 8.
        result(9001, Activity.RESULT_OK, null)
        result(53294, Activity.RESULT_CANCELED, null)
        result(53295, Activity.RESULT_OK, null)
        result(53295, Activity.RESULT_CANCELED, null)
        assertEquals("a@b.test", (promise.settled[0] as ReadableMap).getString("email"))
        // After the account map, settled holds the remaining five outcomes in delivery order.
        assertEquals(listOf<Any?>("SIGN_IN_FAILED: 12501: cancelled", "SIGN_IN_FAILED: 8: status 8",
            "RNGoogleSignin: Failed authentication recovery attempt, probably user-rejected.", true, "RNGoogleSignin: Failed to add scopes."),
            promise.settled.drop(1))
    }
}
