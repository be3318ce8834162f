/*
 * Tests for DispatchLambda, a callable built from two captured values and an integer. Each
 * combination behaves as a different function: an event filter, an enum descriptor builder, a
 * document-outcome mapper, permission and upload flow steps, a web-module submitter, form
 * validators, a schedule trigger and platform callbacks. The fields form a shared fixture: a
 * navigator that records the screens shown and counts exits, and a completion use case whose
 * output is watched from the moment the test instance is built. JUnit creates a new instance for
 * each test method, so these records start empty every time.
 */
package app.ixsafen.workflow

import android.os.CancellationSignal
import app.capture.flow.CaptureDocumentHelper
import app.capture.flow.FlowDependencies
import app.capture.flow.NavigatorWithSubmitUseCase
import app.capture.task.CaptureSdkModuleTask
import app.capture.task.DocumentCaptureRequest
import app.capture.usecase.CompletionUseCase
import app.capture.flow.NoResultException
import app.ixsafen.workflow.DispatchLambda
import app.ixsafen.workflow.PushEvent
import app.permissions.HiddenScreen
import cancellation.CancellableResult
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.android.sdk.capture.model.NFCOptions
import fonts.FontFamilyResolver
import fonts.FontLoader
import fonts.FontRequest
import fonts.FontResult
import formfields.FormFieldValue
import formfields.TextFieldValue
import forms.FormResult
import forms.FormSpec
import formkeys.FormFieldKey
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.TestScheduler
import kotlinx.coroutines.flow.MutableStateFlow
import layout.pager.ConfigState
import layout.pager.FormRules
import layout.state.FormState
import model.FailedEvent
import app.automation.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcomes.CancelledOutcome
import outcomes.FailedOutcome
import outcomes.SuccessOutcome
import results.ResultSink
import serializers.EnumValues
import store.StoreEntry
import rnmbx.platform.PlatformBridge
import webmodule.StartEvent
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val shown = ArrayList<Screen>()
    private var exits = 0
    /**
     * Records every screen shown and counts calls to exit the current screen, so tests can check
     * navigation without a real UI.
     */
    private val navigator = object : Navigator {
        override fun navigateTo(screen: Screen) { shown += screen }
        override fun exitCurrentScreen() { exits++ }
    }
    private val useCase = CompletionUseCase()
    /**
     * Subscribed when the field is initialized, so every completion the use case emits during a
     * test is captured.
     */
    private val done = useCase.completions.test()

    @Test fun pushEventsOfListedTypesAreCollected() {
        // The filter holds the event types of the "a" and "d" events. An event whose type is
        // absent returns false and is not added to the collected list.
        val types = arrayListOf<Any?>(PushEvent("a", 0).eventType, PushEvent("d", 1).eventType)
        val collected = ArrayList<Any?>()
        val collect = DispatchLambda(types, collected, 0)
        assertEquals(true, collect(PushEvent("a", 0)))
        assertEquals(true, collect(PushEvent("d", 1)))
        assertEquals(false, collect(PushEvent("t", 8)))
        assertEquals(2, collected.size)
    }

    @Test fun enumDescriptorNamesEachEntry() {
        val descriptor = app.shared.DescriptorFactory.buildDescriptor(
            "Side", kotlinx.serialization.descriptors.SerialKind.ENUM, emptyArray(),
        ) { DispatchLambda(EnumValues(CaptureType.values()), "Side", 1)(it) }
        // The element names follow the order of CaptureType.values(). Element 1's serial name
        // joins the parent name and the entry with a dot. A name that is not an entry returns
        // UNKNOWN_NAME.
        assertEquals(listOf("DOCUMENT", "FACE", "VIDEO"), (0 until descriptor.elementsCount).map(descriptor::getElementName))
        assertEquals("Side.FACE", descriptor.getElementDescriptor(1).serialName)
        assertEquals(kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME, descriptor.getElementIndex("BACK"))
    }

    @Test fun documentOutcomeCompletesOrFails() {
        val helper = CaptureDocumentHelper(useCase)
        val request = DocumentCaptureRequest(app.capture.usecase.DocumentCaptureParams(NFCOptions.Disabled), NFCOptions.Disabled)
        // With tag 3, a success outcome completes and sends the request with its document ids. A
        // cancelled outcome completes without sending anything. A failure errors with
        // NoResultException. So done holds one value at the end.
        val map = DispatchLambda(helper, request, 3)
        (map(SuccessOutcome(listOf("d1", "d2"))) as Completable).test().assertComplete()
        done.assertValue(request to listOf("d1", "d2"))
        (map(CancelledOutcome) as Completable).test().assertComplete()
        (map(FailedOutcome(null)) as Completable).test().assertError(NoResultException.INSTANCE)
        assertEquals(1, done.values().size)
    }

    @Test fun captureStepWaitsForPermissionsOfItsType() {
        val deps = FlowDependencies(RuntimeEnvironment.getApplication(), navigator, submitTaskCompletionUseCase = useCase)
        // Once FACE is granted, the tag-4 step emits a bundle for FACE. The passed stream never
        // emits, so that value comes from the permission path. The face-liveness helper with tag 9
        // emits nothing.
        deps.permissionsFlowHelper.permissionsManager.granted += CaptureType.FACE
        (DispatchLambda(deps, Observable.never<Any>(), 4)(Unit) as Observable<Any>).test()
            .assertValue(CaptureStepDataBundle(CaptureType.FACE))
        (DispatchLambda(deps.faceLivenessFlowHelper, Observable.never<Any>(), 9)(Unit) as Observable<Any>).test().assertNoValues()
    }

    @Test fun imageUploadSubmitsThenShowsIntro() {
        val deps = FlowDependencies(RuntimeEnvironment.getApplication(), navigator, submitTaskCompletionUseCase = useCase)
        val task = tasks.ImageTask()
        (DispatchLambda(deps, task, 5)(uploads.UploadResult(UploadedArtifact("m1"))) as Observable<Any>).test()
            .assertValue(app.capture.flow.ProgressState.NONE)
        // The upload submits the artifact id m1 under the task, emits ProgressState.NONE and shows
        // exactly one screen.
        done.assertValue(task to listOf("m1"))
        assertEquals(1, shown.size)
        // With tag 6, a submit task yields the shared EmptyObservable whatever stream it is given.
        assertSame(observables.EmptyObservable, DispatchLambda(object : tasks.CaptureSubmitTask {}, deps, 6)(Observable.just(1)))
    }

    @Test fun webModuleResultIsSubmittedOrFails() {
        val sent = ArrayList<Triple<String, String, String>>()
        // The proxy answers "run-1" to every method, so any run id the submitter reads from the
        // config is "run-1".
        useCase.workflowConfig = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WorkflowConfig::class.java)) { _, _, _ -> "run-1" } as WorkflowConfig
        // Starts at 1 so the first submission fails and the second succeeds. That is why sent ends
        // up holding two identical triples.
        var failures = 1
        useCase.workflowApi = app.capture.usecase.CompletionUseCase.WorkflowApi { run, task, body ->
            Completable.defer {
                sent += Triple(run, task, body.body.toString())
                if (failures-- > 0) Completable.error(IllegalStateException("down")) else Completable.complete()
            }
        }
        val timer = TestScheduler()
        useCase.schedulerProvider = object : com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider {
            override fun getTimer(): Scheduler = timer
        }
        val holder = NavigatorWithSubmitUseCase(navigator, useCase)
        val submit = DispatchLambda(holder, CaptureSdkModuleTask("poa", emptyMap(), "task-7"), 10)
        val result = (submit(StartEvent("{\"a\":1}")) as Observable<Any>).test()
        // The retried submission depends on this timer. The test advances it by 2 seconds before
        // checking for the single Unit result.
        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        result.assertValue(Unit)
        assertEquals(listOf(Triple("run-1", "task-7", "{\"a\":1}")), sent.distinct())
        assertEquals(2, sent.size)
        // A successful submission shows HiddenScreen. A FailedEvent errors with its own message
        // and exits the current screen once.
        assertEquals(listOf<Screen>(HiddenScreen), shown)
        (submit(FailedEvent("closed")) as Observable<Any>).test().assertError { it.message == "closed" }
        assertEquals(1, exits)
    }

    @Test fun formFieldsSetValidity() {
        val empty = FormState()
        // With a minimum of 1, a maximum of 3 and no requirement, zero selections are valid, three
        // are valid and four are invalid. Once the field is required, an empty selection is
        // invalid.
        val rules = FormRules(MutableStateFlow(empty), minSelections = 1, maxSelections = 3, isRequired = false)
        val multi = { n: Int -> DispatchLambda(FormSpec("m", (1..n).toSet()), rules, 17)(empty) as FormState }
        assertTrue(multi(0).isValid)
        assertTrue(multi(3).isValid)
        assertFalse(multi(4).isValid)
        val required = FormRules(MutableStateFlow(empty), 1, 3, isRequired = true)
        assertFalse((DispatchLambda(FormSpec("m", emptySet()), required, 17)(empty) as FormState).isValid)
        // An empty text value is valid only when the field is not required. A non-empty value is
        // stored under the field key with its validity set to true.
        val text = { req: Boolean, s: String -> DispatchLambda(ConfigState("t", req), s, 19)(empty) as FormState }
        assertTrue(text(false, "").isValid)
        assertFalse(text(true, "").isValid)
        assertEquals(TextFieldValue("t", "x", true), text(true, "x").data["t"])
        val validation = layout.pager.FormValidationState(MutableStateFlow(empty), isRequired = true)
        // A field with a null value under a required validation state is stored as invalid.
        val field = DispatchLambda(forms.FormFieldSpec("f", null), validation, 18)(empty) as FormState
        assertFalse((field.data["f"] as FormFieldValue).isValid)
        // Tag 15 nests a child state built from a valid text field, and the result stays valid.
        val nested = DispatchLambda(formrules.PagerLayoutState("child"), text(true, "x"), 15)(empty) as FormState
        assertTrue(nested.isValid)
        // Tag 16 writes the value 5 under key k in the form result.
        val result = DispatchLambda(FormFieldKey("k"), 5, 16)(FormResult(emptyMap())) as FormResult
        assertEquals(5, result.values.getValue("k").value)
    }

    @Test fun scheduleTriggerMovesOnlyTriggeredRecords() {
        val schedule = AutomationSchedule(limit = 1)
        fun triggered() = ScheduleRecord(schedule).apply { scheduleState = ScheduleState.TRIGGERED }
        val info = TriggerInfo()
        val engine = AutomationEngine()
        // A triggered record given trigger info becomes PREPARED and keeps that info. If its
        // execution count has already reached the limit of 1, it becomes FINISHED instead.
        val prepared = DispatchLambda(TriggerInfoEvent(TriggerInfoEvent.Payload(info)), engine, 25)(triggered()) as ScheduleRecord
        assertEquals(ScheduleState.PREPARED, prepared.scheduleState)
        assertSame(info, prepared.triggerInfo)
        val overLimit = triggered().apply { executionCount = 1 }
        assertEquals(ScheduleState.FINISHED, (DispatchLambda(TriggerInfoEvent(TriggerInfoEvent.Payload(info)), engine, 25)(overLimit) as ScheduleRecord).scheduleState)
        // TriggerNone returns a triggered record to IDLE, and TriggerStop finishes it. A record
        // that was never triggered stays IDLE under TriggerStop.
        assertEquals(ScheduleState.IDLE, (DispatchLambda(TriggerNone, engine, 25)(triggered()) as ScheduleRecord).scheduleState)
        assertEquals(ScheduleState.FINISHED, (DispatchLambda(TriggerStop, engine, 25)(triggered()) as ScheduleRecord).scheduleState)
        val idle = ScheduleRecord(schedule)
        assertEquals(ScheduleState.IDLE, (DispatchLambda(TriggerStop, engine, 25)(idle) as ScheduleRecord).scheduleState)
    }

    @Test fun platformCallbacksCancelAndCacheFonts() {
        val signal = CancellationSignal()
        val pending = CancellableResult<String>()
        // An error cancels the signal and completes the pending result with a null value.
        DispatchLambda(signal, pending, 26)(RuntimeException())
        assertTrue(signal.isCanceled)
        assertTrue(pending.isDone)
        assertNull(pending.value)

        val loader = FontLoader(FontLoader.ResolverHolder(FontFamilyResolver { family, style -> "$family/$style" }))
        val request = FontRequest("serif", 400, 1, 0)
        // The resolver joins family and style, so this request gives "serif/1".
        val font = DispatchLambda(loader, request, 27)({ _: Any? -> Unit }) as FontResult
        assertEquals("serif/1", font.typeface)
        val sink = ResultSink()
        val entry = StoreEntry(PlatformBridge(), sink)
        // A resolved font is stored in the sink under its request. After a result with a null
        // typeface is passed, the sink gives null for that request.
        DispatchLambda(entry, request, 28)(font)
        assertSame(font, sink[request])
        DispatchLambda(entry, request, 28)(FontResult(null, false))
        assertNull(sink[request])
    }
}
