/*
 * Runs one of many unrelated behaviours chosen by caseIndex, casting the per-call value and the
 * construction-time receiver and argument to the types that branch expects. The branches cover
 * several jobs: filtering events into a list, building enum serial descriptors, wiring capture and
 * liveness task completion into Rx chains, deriving validated form fields, registering or removing
 * platform callbacks, advancing schedule records and caching font results. receiver and argument
 * are fixed when the object is built, so whoever creates it must pair each caseIndex with objects
 * of the matching types. A mismatch fails with ClassCastException at that branch's first cast.
 */
package app.ixsafen.workflow

import app.bridge.TaggedCallback
import app.flow.support.SerialKinds as DescriptorKind
import app.flow.support.IgnoreReceiverFunction
import app.flow.support.SerialDescriptorBuilder
import app.flow.support.SwitchFunction1
import app.capture.flow.CaptureDocumentHelper
import app.capture.flow.CompletionFlowStarter
import app.capture.flow.CompletionStepController
import app.capture.flow.DeferredAction
import app.capture.flow.DispatchFunction
import app.capture.flow.DispatchingCallback
import app.capture.flow.FaceLivenessFlowHelper
import app.capture.flow.FailureException
import app.capture.flow.FlowDependencies
import app.capture.flow.FlowNavigationAction
import app.capture.flow.NavigatorUseCaseHolder
import app.capture.flow.NavigatorWithSubmitUseCase
import app.capture.flow.NoResultException
import app.capture.flow.ProgressState
import app.capture.flow.SelfieIntroAction
import app.capture.flow.SubmitErrorLogger
import app.automation.AutomationEngine as ScheduleManager
import app.automation.ScheduleRecord
import app.automation.ScheduleState
import app.automation.TriggerInfoEvent
import app.automation.TriggerNone
import app.automation.TriggerState
import app.automation.TriggerStop
import app.permissions.CallbackAdapter
import app.permissions.EventMapper
import app.permissions.ScreenViewModel
import app.shared.DescriptorFactory
import serializers.EnumValues
import errors.UnreachableException
import app.workflow.events.UiAction
import uievents.UiActionResult
import uievents.UiEvent
import outcomes.CancelledOutcome
import outcomes.DocumentApi
import outcomes.FailedOutcome
import outcomes.SuccessOutcome
import outcomes.TaskOutcome
import outcomes.UnknownOutcome
import app.capture.task.CaptureSdkModuleTask
import app.capture.task.DocumentCaptureRequest
import app.capture.task.DocumentIdTask
import app.capture.task.DocumentTask
import tasks.ImageTask
import app.capture.task.PhotoUploadTask
import tasks.VideoTask
import tasks.CaptureSubmitTask
import formkeys.FormFieldKey
import formfields.FormFieldValue
import formfields.FormSubmission
import formfields.TextFieldValue
import forms.FormFieldSpec
import forms.FormResult
import forms.FormSpec
import layout.state.FormState
import layout.pager.FormRules
import layout.pager.FormValidationState
import layout.pager.ConfigState
import formrules.PagerLayoutState
import listutils.CollectionUtils
import listutils.ListFactory
import listutils.MapUtils
import datavalues.DataValue
import uploads.UploadResult
import jsonutils.JsonHelper
import jsonserializers.JsonObjectSerializer
import requests.JsonRequest
import handler.RxErrorConsumer as LogConsumer
import sinks.ThrottledSink
import java.io.Flushable as FlushableSink
import componentcallbacks.ConfigChangeListener
import componentcallbacks.FrameHolder
import componentcallbacks.ListenerHandle
import componentcallbacks.ListenerRegistry
import componentcallbacks.LowMemoryListener
import componentcallbacks.ScopedListener
import results.ResultSink
import store.StoreEntry
import rnmbx.platform.PlatformBridge
import fonts.FontFamilyResolver
import fonts.FontLoader
import fonts.FontRequest
import fonts.FontResult
import app.channels.ChannelInfo
import channels.ResponseHandler
import channels.SerializerProvider
import functions.ObservableSchedulers
import cancellation.CancellableResult
import scope.ApplicationScope
import observables.CompletableSource2
import observables.EmptyObservable
import observables.ObservableMapper
import observables.ObservableMerge
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult as Event
import model.FailedEvent
import webmodule.StartEvent
import completables.CompletableEmpty
import completables.CompletableFlatMap
import completables.CompletableWithCallbacks
import completables.ObservableWithTimeout
import chains.ObservableConcat
import android.content.Context
import android.os.CancellationSignal
import android.view.Choreographer
import androidx.appcompat.app.AlertDialog
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import com.ixsafen.api.client.data.DocumentMediaUploadResponse
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.util.Objects
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Function object shared by several call sites; [caseIndex] selects which behaviour runs. */
class DispatchLambda(
    val receiver: Any?,
    val argument: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Every cast here is unchecked against the declared types. Any caseIndex other than 0 through
     * 28, negative values included, falls to the last branch, which expects a ChannelInfo value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // Returns true only when the receiver list contains the event's eventType and the event
        // was added to the argument list. Because && short-circuits, a non-matching event returns
        // false and leaves the argument list untouched.
        0 -> {
            val event = value as PushEvent
            val list = receiver as ArrayList<Any?>
            list.contains(event.eventType) && (argument as ArrayList<Any?>).add(event)
        }
        1 -> {
            val builder = value as SerialDescriptorBuilder
            val enumValues = receiver as EnumValues
            val serialName = argument as String
            // Adds one element per enum entry, in the order enumValues.values yields them. Each
            // element's descriptor is named serialName, a dot, then the entry name. For serialName
            // "Color" and entry RED, that gives "Color.RED".
            for (entry in enumValues.values) {
                val entryDescriptor = DescriptorFactory.buildDescriptor(
                    serialName + "." + entry.name,
                    DescriptorKind.ENTRY,
                    emptyArray<SerialDescriptor>(),
                    IgnoreReceiverFunction.INSTANCE,
                )
                SerialDescriptorBuilder.addElement(builder, entry.name, entryDescriptor)
            }
            // The builder is changed in place, so the branch itself yields only Unit.
            Unit
        }
        // The UiAction value is only a trigger. The result merges the receiver stream with those
        // view-model UI events that pass the EventMapper filter, cast to UiActionResult.
        2 -> {
            value as UiAction
            val uiEvents = (argument as ScreenViewModel).uiEventsSubject
            val results = uiEvents.filter(EventMapper.INSTANCE).cast(UiActionResult::class.java)
            ObservableMerge(receiver as Observable<*>, results, 8)
        }
        3 -> {
            // Success completes the request with the outcome's documents. Cancellation yields an
            // empty completable, and failed and unknown outcomes each build a stream on their own
            // exception instance. Any other TaskOutcome subtype throws UnreachableException
            // synchronously from invoke.
            when (val outcome = value as TaskOutcome) {
                is SuccessOutcome -> {
                    val helper = receiver as CaptureDocumentHelper
                    val documents = outcome.documents
                    val completion = helper.taskCompletionUseCase.completeTask(argument as DocumentCaptureRequest, documents)
                    CompletableFlatMap(completion, DispatchFunction(5), 2)
                }
                is CancelledOutcome -> CompletableEmpty
                is FailedOutcome -> ObservableWithTimeout(Objects.requireNonNull(NoResultException.INSTANCE, "throwable is null"), 1)
                is UnknownOutcome -> ObservableWithTimeout(Objects.requireNonNull(FailureException.INSTANCE, "throwable is null"), 1)
                else -> throw UnreachableException(false)
            }
        }
        // The Unit value carries no data. The branch passes the argument's UI event stream and a
        // FACE capture bundle to awaitCapturePermissions and returns its result.
        4 -> {
            value as Unit
            val flowHelper = (receiver as FlowDependencies).permissionsFlowHelper
            val uiEvents = argument as Observable<*>
            val type = CaptureType.FACE
            flowHelper.awaitCapturePermissions(uiEvents, CaptureStepDataBundle(type))
        }
        // Completes the image task with the uploaded artifact's id. The selfie intro action and
        // then a single ProgressState.NONE are chained after that submission.
        5 -> {
            val artifact = (value as UploadResult).artifact
            val task = argument as ImageTask
            val dependencies = receiver as FlowDependencies
            val completion = dependencies.submitTaskCompletionUseCase.completeTask(task, artifact.id)
            val submitted = CompletableFlatMap(completion, CallbackAdapter(SubmitErrorLogger(task, 0), 22), 2)
            val introAction = SelfieIntroAction(dependencies, 1)
            val followUp = ObservableConcat(ObservableWithTimeout(introAction, 2), Observable.just(ProgressState.NONE), 0)
            ObservableConcat(submitted, followUp, 0)
        }
        6 -> {
            val observable = value as Observable<*>
            val task = receiver as CaptureSubmitTask
            val dependencies = argument as FlowDependencies
            // ImageTask is tested first, so a task that is both an ImageTask and a VideoTask takes
            // the image path. Any other submit task replaces the incoming stream with
            // EmptyObservable, so its items are dropped.
            if (task is ImageTask) {
                (observable as Observable<Any?>).compose(TaggedCallback(dependencies, task, 4))
            } else if (task is VideoTask) {
                val livenessHelper = dependencies.faceLivenessFlowHelper
                (observable as Observable<Any?>).compose(TaggedCallback(livenessHelper, task, 5))
            } else {
                EmptyObservable
            }
        }
        7 -> {
            val id = (value as UploadedArtifact).id
            // The artifact id is read before any other work, so a value that is not an
            // UploadedArtifact fails before the use case is touched.
            val holder = receiver as NavigatorUseCaseHolder
            // When the artifact has no id, an empty list is passed in place of a
            // one-element id list.
            val list = if (id != null) ListFactory.singletonList(id) else emptyList()
            val useCase = holder.submitTaskCompletionUseCase
            val task = argument as DocumentTask
            val completion = useCase.completeTask(task, list)
            val submitted = CompletableFlatMap(completion, CallbackAdapter(SubmitErrorLogger(task, 1), 25), 2)
            val onComplete = SwitchFunction1(holder, 9)
            val withCallbacks = CompletableWithCallbacks(
                submitted,
                CallbackAdapter(onComplete, 26),
                ObservableSchedulers.NO_OP_CONSUMER,
                ObservableSchedulers.NO_OP_ACTION,
            )
            // A single Unit is appended after the completion chain, so subscribers get one item
            // instead of a bare completion.
            ObservableConcat(withCallbacks, Observable.just(Unit), 0)
        }
        8 -> {
            // Exit emits PENDING and then a deferred navigator action. Invalid-certificate and
            // token-expired errors produce EmptyObservable. Any result not listed throws
            // UnreachableException.
            when (val result = value as LivenessConfirmationFragment.LivenessConfirmationResult) {
                LivenessConfirmationFragment.LivenessConfirmationResult.Exit -> {
                    val pending = Observable.just(ProgressState.PENDING)
                    val navigator = (receiver as FaceLivenessFlowHelper).navigator
                    Observable.concat(pending, ObservableMapper(DeferredAction(navigator, 1), 0))
                }
                is LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnInvalidCertificate,
                LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnTokenExpired,
                -> EmptyObservable
                is LivenessConfirmationFragment.LivenessConfirmationResult.VideoUploadedSuccessfully -> {
                    // A successful upload completes the video task with the upload id. The
                    // helper's navigation action and a final ProgressState.NONE are chained after
                    // it.
                    val id = result.uploadResult.id
                    val helper = receiver as FaceLivenessFlowHelper
                    val task = argument as VideoTask
                    val submitted = CompletableFlatMap(
                        helper.submitTaskCompletionUseCase.completeTask(task, id),
                        CallbackAdapter(SubmitErrorLogger(task, 2), 27),
                        2,
                    )
                    val navigation = ObservableWithTimeout(FlowNavigationAction(helper, 0), 2)
                    val followUp = ObservableConcat(navigation, Observable.just(ProgressState.NONE), 0)
                    ObservableConcat(submitted, followUp, 0)
                }
                else -> throw UnreachableException(false)
            }
        }
        // This mirrors the face-permission branch, but uses the liveness helper's permissions flow
        // and a VIDEO capture bundle.
        9 -> {
            value as Unit
            val flowHelper = (receiver as FaceLivenessFlowHelper).permissionsFlowHelper
            val uiEvents = argument as Observable<*>
            val type = CaptureType.VIDEO
            flowHelper.awaitCapturePermissions(uiEvents, CaptureStepDataBundle(type))
        }
        10 -> {
            val event = value as Event
            val holder = receiver as NavigatorWithSubmitUseCase
            // Only a StartEvent submits a result. Every other event is assumed to be a
            // FailedEvent, so any other Event subtype fails the cast below with
            // ClassCastException.
            if (event is StartEvent) {
                val useCase = holder.submitTaskCompletionUseCase
                val requestBody = event.requestBody
                val task = argument as CaptureSdkModuleTask
                val workflowRunId = useCase.workflowConfig.workflowRunId
                val json = Json.Default
                // decodeFromString runs while invoke executes, so a requestBody that is not valid
                // JSON throws from invoke itself, not through the returned stream.
                val request = JsonRequest(
                    JsonHelper.asJsonObject(
                        json.decodeFromString(JsonObjectSerializer, requestBody) as JsonElement,
                    ),
                )
                // The result is submitted under the configured workflowRunId and this task's
                // taskId.
                val completable = useCase.workflowApi.submitTaskResult(workflowRunId, task.taskId, request)
                val errorLogger = LogConsumer(3)
                val noOpConsumer = ObservableSchedulers.NO_OP_CONSUMER
                val submission = CompletableWithCallbacks(completable, noOpConsumer, errorLogger, ObservableSchedulers.NO_OP_ACTION).i()
                // Retries of the logged submission are scheduled on the scheduler provider's
                // timer.
                val retried = CompletableSource2(
                    submission.retryWithExponentialBackOff(2, 5, useCase.schedulerProvider.timer),
                )
                val onComplete = SwitchFunction1(holder, 10)
                val withCallbacks = CompletableWithCallbacks(retried, DispatchingCallback(onComplete, 3), noOpConsumer, ObservableSchedulers.NO_OP_ACTION)
                // After the retried submission and its completion callback, exactly one Unit is
                // emitted.
                ObservableConcat(withCallbacks, Observable.just(Unit), 0)
            } else {
                // The screen is exited at once while the branch runs. The returned
                // Observable.error only signals the failure message when it is subscribed.
                holder.navigator.exitCurrentScreen()
                val message = (event as FailedEvent).message
                Observable.error<Any>(Throwable(message))
            }
        }
        11 -> {
            // The emitted string is the document id passed to completeTask for the argument task,
            // and one Unit follows the completion chain.
            val documentId = value as String
            val holder = receiver as CompletionFlowStarter
            val useCase = holder.completionUseCase
            val completion = useCase.completeTask(argument as DocumentIdTask, documentId)
            val onComplete = SwitchFunction1(holder, 12)
            val withCallbacks = CompletableWithCallbacks(
                completion,
                DispatchingCallback(onComplete, 6),
                ObservableSchedulers.NO_OP_CONSUMER,
                ObservableSchedulers.NO_OP_ACTION,
            )
            ObservableConcat(withCallbacks, Observable.just(Unit), 0)
        }
        12 -> {
            value as UiEvent
            val holder = receiver as CompletionStepController
            val useCase = holder.completionUseCase
            val task = argument as PhotoUploadTask
            // The incoming UiEvent only triggers completion. An empty list is always the
            // list passed.
            val completion = useCase.completeTask(task, emptyList<String>())
            // The controller-bound SwitchFunction1 is given to the completion callbacks, and one
            // Unit is appended after completion.
            val onComplete = SwitchFunction1(holder, 13)
            val withCallbacks = CompletableWithCallbacks(
                completion,
                DispatchingCallback(onComplete, 8),
                ObservableSchedulers.NO_OP_CONSUMER,
                ObservableSchedulers.NO_OP_ACTION,
            )
            ObservableConcat(withCallbacks, Observable.just(Unit), 0)
        }
        13 -> {
            // Creates the document from the argument's id list combined with the response's
            // mediaId through CollectionUtils.plus.
            val response = value as DocumentMediaUploadResponse
            (receiver as DocumentApi).api.createDocument(
                CollectionUtils.plus(argument as List<String>, response.mediaId()),
            )
        }
        // The IOException value is not rethrown. The branch only flushes the argument while
        // holding the sink's monitor, so the flush cannot interleave with other code synchronized
        // on the same sink.
        14 -> {
            value as IOException
            val sink = receiver as ThrottledSink
            synchronized(sink) { (argument as FlushableSink).flush() }
            Unit
        }
        15 -> {
            // The pager layout state converts the child FormState in argument into one field
            // value, which is added to the parent state passed as value.
            val parentState = value as FormState
            parentState.withField((receiver as PagerLayoutState).toFieldValue(argument as FormState))
        }
        16 -> {
            val result = value as FormResult
            // The argument is wrapped as a DataValue under this key. A new FormResult is built
            // from the merged map, and the input result object is not mutated here.
            val key = (receiver as FormFieldKey).key
            val wrapped = DataValue.wrap(argument)
            val pair = Pair(key, wrapped)
            val map = MapUtils.plus(result.values, pair)
            FormResult(map)
        }
        17 -> {
            val formState = value as FormState
            val spec = receiver as FormSpec
            val rules = argument as FormRules
            val selections = spec.selections
            val size = selections.size
            // The submission is valid when the count lies within minSelections..maxSelections
            // inclusive, or when nothing is selected and the field is not required. With min 1 and
            // max 3, zero selections is valid only if the field is not required, and four
            // selections is always invalid.
            formState.withField(FormSubmission(spec.identifier, selections, (size <= rules.maxSelections && rules.minSelections <= size) || (size == 0 && !rules.isRequired)))
        }
        18 -> {
            val formState = value as FormState
            val spec = receiver as FormFieldSpec
            val fieldValue = spec.value
            val validationState = argument as FormValidationState
            // The field is valid when a value is present or the field is not required. A null
            // value on a required field is therefore marked invalid.
            formState.withField(FormFieldValue(spec.identifier, fieldValue, fieldValue != null || !validationState.isRequired, validationState.fieldConfig, spec.attributes))
        }
        19 -> {
            val formState = value as FormState
            val config = receiver as ConfigState
            val text = argument as String
            // Text is valid when the field is optional or the text is non-empty. A required field
            // with "" is invalid, while "a" is valid.
            formState.withField(TextFieldValue(config.identifier, text, !config.isRequired || text.length > 0))
        }
        20 -> {
            value as ApplicationScope
            val ctx = receiver as Context
            val listener = argument as ConfigChangeListener
            // The listener is registered on the application context, not directly on ctx. The
            // returned ListenerHandle keeps both ctx and the listener.
            ctx.applicationContext.registerComponentCallbacks(listener)
            ListenerHandle(ctx, listener, 0)
        }
        21 -> {
            value as ApplicationScope
            val ctx = receiver as Context
            val listener = argument as LowMemoryListener
            // This matches the config-change branch, but for a low-memory listener with a
            // different handle tag.
            ctx.applicationContext.registerComponentCallbacks(listener)
            ListenerHandle(ctx, listener, 1)
        }
        22 -> {
            value as Throwable
            val registry = receiver as ListenerRegistry
            val listener = argument as ScopedListener
            // On error, the listener is removed while holding the registry's lock, so the removal
            // cannot race with other code locking the same object. The Throwable is not rethrown.
            synchronized(registry.lock) { registry.listeners.remove(listener) }
            Unit
        }
        23 -> {
            value as Throwable
            ((receiver as FrameHolder).choreographer as Choreographer).removeFrameCallback(argument as ScopedListener)
            Unit
        }
        24 -> {
            val enabled = value as Boolean
            // Enabling clears any error shown on the input view. The dialog control's enabled flag
            // follows the value in both cases.
            if (enabled) {
                (receiver as ContactChannelDialogInputView).setError(null)
            }
            (argument as AlertDialog).f.i.setEnabled(enabled)
            Unit
        }
        25 -> {
            val record = value as ScheduleRecord
            // Only TRIGGERED records are changed. A record in any other state, or paired with an
            // unrecognised trigger, is returned unchanged.
            if (record.isInState(ListFactory.singletonList(ScheduleState.TRIGGERED))) {
                val trigger = receiver as TriggerState
                argument as ScheduleManager
                if (trigger is TriggerInfoEvent) {
                    val info = trigger.payload.info
                    // One time reading serves both the expiry check and the new state timestamp,
                    // so both use the same instant.
                    val currentTimeMillis = System.currentTimeMillis()
                    if (record.isInState(ListFactory.singletonList(ScheduleState.TRIGGERED))) {
                        // A record that is over its limit or expired at this instant is finished.
                        // Otherwise it stores the trigger info and moves to PREPARED.
                        if (record.isOverLimit() || record.isExpired(currentTimeMillis)) {
                            record.finish(currentTimeMillis)
                        } else {
                            record.triggerInfo = info
                            record.setState(ScheduleState.PREPARED, currentTimeMillis)
                        }
                    }
                } else if (trigger == TriggerNone) {
                    // TriggerNone resolves the record with true and TriggerStop with false. Both
                    // use a fresh time reading.
                    record.resolve(System.currentTimeMillis(), true)
                } else if (trigger == TriggerStop) {
                    record.resolve(System.currentTimeMillis(), false)
                }
            }
            // The same record object is returned, whether or not it was mutated above.
            record
        }
        26 -> {
            value as Throwable
            (receiver as CancellationSignal).cancel()
            (argument as CancellableResult<*>).complete(null)
            Unit
        }
        27 -> {
            // The function value is ignored. The typeface is resolved from the request's family
            // and style, and the result is always marked cacheable.
            value as Function1<*, *>
            val loader = receiver as FontLoader
            val request = argument as FontRequest
            val typeface = ((loader.resolverHolder.resolver as FontFamilyResolver).resolve(request.family, request.style))
            FontResult(typeface, true)
        }
        28 -> {
            val fontResult = value as FontResult
            val entry = receiver as StoreEntry
            val request = argument as FontRequest
            // Under the entry's lock, a cacheable result is stored for the request and a
            // non-cacheable one removes any stored entry. Updates for the same entry are therefore
            // serialised.
            synchronized(entry.lock as PlatformBridge) {
                if (fontResult.cacheable) (entry.sink as ResultSink).put(request, fontResult) else (entry.sink as ResultSink).remove(request)
            }
            Unit
        }
        else -> {
            // The channel and the argument's serializer provider are passed to the receiver's
            // handler, and its return value is returned from invoke.
            val channel = value as ChannelInfo
            (receiver as ResponseHandler).handle(channel, argument as SerializerProvider)
        }
    }
}
