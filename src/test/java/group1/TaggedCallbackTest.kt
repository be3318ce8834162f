package group1

import app.access.Permission
import app.access.PermissionRequestResult
import app.access.PermissionStatus
import app.access.PermissionsManager
import app.bridge.TaggedCallback
import app.capture.events.TaskUiEvent
import app.capture.events.WorkflowTaskUiEvent
import app.capture.flow.FlowDependencies
import app.messaging.RequestDeduplicator
import app.remoteconfig.ConfigFetchHandler
import app.remoteconfig.ConfigMetadataClient
import app.remoteconfig.exceptions.ThrottledFetchException
import app.remotedata.RemoteDataApiClient
import app.remotepayloads.RemoteDataInfo
import app.remotepayloads.RemoteDataResult
import capture.CaptureStates
import com.google.android.gms.tasks.Task
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import json.JsonException
import json.JsonMap
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.ImageTask
import tasks.VideoTask
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TaggedCallbackTest {
    private val shown = ArrayList<Screen>()
    private val navigator = object : Navigator {
        override fun navigateTo(screen: Screen) { shown += screen }
        override fun exitCurrentScreen() {}
    }

    @Test fun grantedPermissionReachesEveryListener() {
        val manager = PermissionsManager()
        val got = ArrayList<String>()
        manager.addOnPermissionGrantedListener { got += "a:$it" }
        manager.addOnPermissionGrantedListener { got += "b:$it" }
        val callback = TaggedCallback(manager, Permission.LOCATION, 0)
        callback.accept(PermissionRequestResult(PermissionStatus.GRANTED))
        callback.accept(PermissionRequestResult(PermissionStatus.DENIED))
        callback.accept(null)
        assertEquals(listOf("a:LOCATION", "b:LOCATION"), got)
    }

    @Test fun captureTaskRunsItsStagesAfterTheReadyGate() {
        val deps = FlowDependencies(RuntimeEnvironment.getApplication(), navigator)
        deps.permissionsFlowHelper.permissionsManager.granted += listOf(CaptureType.FACE, CaptureType.VIDEO)
        val events = PublishSubject.create<Any?>()
        Observable.wrap(TaggedCallback(deps, ImageTask(), 4).apply(events)).test().assertValue(CaptureStates.INITIAL)
        assertTrue(shown.isEmpty())

        // An interactive image task shows the intro first and starts on the task's UI event.
        val image = Observable.wrap(TaggedCallback(deps, ImageTask(true), 4).apply(events)).test()
        assertEquals(1, shown.size)
        image.assertNoValues()
        events.onNext(TaskUiEvent())
        image.assertValue(CaptureStates.INITIAL)

        // An interactive video task opens the liveness screen and waits for the workflow UI event.
        val video = Observable.wrap(TaggedCallback(deps.faceLivenessFlowHelper, VideoTask(true), 7).apply(events)).test()
        assertEquals(2, shown.size)
        events.onNext(TaskUiEvent())
        events.onNext(WorkflowTaskUiEvent())
        video.assertNoErrors().assertNotComplete()
    }

    @Test fun remoteDataResponseParsesPayloads() {
        val parser = TaggedCallback({ lastModified: String? -> RemoteDataInfo(lastModified) }, RemoteDataApiClient())
        val body = """{"payloads":[{"type":"a","timestamp":"2020-01-02T03:04:05","data":{"k":1}},
            {"type":"b","timestamp":"2020-01-02T03:04:06"}]}"""
        val result = parser.parseResponse(200, linkedMapOf("Last-Modified" to "lm"), body) as RemoteDataResult
        assertEquals(RemoteDataInfo("lm"), result.remoteDataInfo)
        assertEquals(listOf("a", "b"), result.payloads.map { it.type })
        assertEquals(1577934245000L, result.payloads.first().timestamp)
        assertEquals(JsonMap.EMPTY_MAP, result.payloads.last().data)
        assertTrue(result.payloads.all { it.remoteDataInfo === result.remoteDataInfo })
        assertNull(parser.parseResponse(304, linkedMapOf(), body))
        assertThrows(JsonException::class.java) { parser.parseResponse(200, linkedMapOf(), """{"payloads":[{"type":"a"}]}""") }
        assertThrows(JsonException::class.java) { parser.parseResponse(200, linkedMapOf(), """{"payloads":[{"timestamp":"2020-01-02"}]}""") }
    }

    @Test fun fetchOutcomeIsRecordedAndTokenRequestDropped() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fetch", 0)
        val record = TaggedCallback(ConfigFetchHandler(ConfigMetadataClient(prefs)), Date(1234L), 9)
        fun task(e: Exception?) = object : Task<Any?>() {}.apply { if (e == null) trySetResult("c") else trySetException(e) }
        val ok = task(null)
        assertSame(ok, record.continueAfter(ok))
        assertEquals(-1, prefs.getInt("last_fetch_status", 0))
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0))
        record.continueAfter(task(ThrottledFetchException("slow")))
        assertEquals(2, prefs.getInt("last_fetch_status", 0))
        record.continueAfter(task(IllegalStateException("down")))
        assertEquals(1, prefs.getInt("last_fetch_status", 0))
        record.continueAfter(object : Task<Any?>() {})
        assertEquals(1, prefs.getInt("last_fetch_status", 0))

        val requests = RequestDeduplicator().apply { getTokenRequests["a"] = 1; getTokenRequests["b"] = 2 }
        assertSame(ok, TaggedCallback(requests, "a", 8).continueAfter(ok))
        assertEquals(setOf("b"), requests.getTokenRequests.keys)
    }
}
