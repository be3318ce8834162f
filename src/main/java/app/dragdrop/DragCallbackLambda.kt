/*
 * Runs one of nine unrelated callbacks, chosen by the kind value fixed at construction, and reads
 * up to three captured values, state1 to state3, whose types depend on that kind. Kind 0 finds a
 * drop target during a descendant walk and kind 1 filters focus-search candidates. Kinds 2 to 5
 * build Rx streams for document and NFC capture steps, and kind 6 publishes a finished form and
 * writes its attributes. Kind 7 removes a pre-draw listener, while kind 8 and the fallback hand
 * undelivered-element failures to an exception handler. Every branch casts its states to the types
 * of its kind, so a caller that passes other types gets a ClassCastException on invocation.
 */
package app.dragdrop

import adapters.FunctionAdapter
import android.view.DragEvent
import android.view.ViewTreeObserver
import attributes.AttributeEditor
import attributes.AttributeMutation
import callbacks.RequestCallback
import capture.BackSideResultHandler
import app.capture.flow.CaptureDocumentHelper
import capture.CaptureFilters
import capture.CaptureStates
import app.capture.flow.DispatchingCallback
import capture.DocumentCaptureCoordinator
import app.capture.flow.DocumentCaptureDependencies
import capture.EventMapper
import capture.NfcExitAction
import app.capture.flow.OpenDocumentCaptureArgs
import channels.ChannelCore
import channels.ChannelMarkers
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.model.isRequired
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.api.client.data.DocSide
import com.urbanairship.UALog
import common.HitTest
import common.Offsets
import app.capture.task.DocumentCaptureRequest
import tasks.ImageTask
import delivery.UndeliveredHandling
import draganddrop.DropEvent
import editing.EditorFactories
import errors.UnreachableException
import events.DocumentSelection
import events.UiEvent
import exceptions.ExceptionHandling
import focus.FocusTarget
import formdata.AttributeKey
import formdata.FieldEntry
import formdata.FormResult
import app.reporting.event.FormResultEvent
import forms.FormReference
import forms.FormReporting
import forms.FormState
import forms.InvalidStatus
import forms.ValidStatus
import handlers.CaptureEventHandler
import io.reactivex.rxjava3.core.Observable
import json.JsonItem
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import layout.BaseFormNode
import layout.FormNode
import nfcflow.ActionDispatcher
import nfcflow.ExitAction
import nfcflow.NfcActions
import node.NodeTraversal
import node.TraversalAction
import operators.ComposedObservable
import platform.DragDropManager
import publishing.EventPublisher
import results.BackSideResult
import results.NfcResult
import results.StepResult
import results.UploadedArtifactResult
import selection.SelectState
import sizing.PreDrawSizeListener
import sizing.ViewSizeTarget
import streams.CaptureEvents
import streams.DeferredObservable
import streams.MappedObservable
import streams.TransformedObservable
import text.StringChecks
import utils.CollectionUtils
import utils.ListUtils

/**
 * The three state slots are untyped so one class can hold the captures of any kind; kind picks the
 * branch in invoke, and any value outside 0 to 8 runs the last branch.
 */
class DragCallbackLambda(val state1: Any?, val state2: Any?, val state3: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds a kind 1 focus-search filter: state1 is the target that yields false, state2 the
     * owner whose d stops the search with an exception, and state3 the callback that decides for
     * every other target.
     */
    constructor(
        target: FocusTarget,
        owner: androidx.compose.ui.focus.a_2,
        onFound: Function1<*, *>
    ) : this(target, owner, onFound, 1)

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> run {
            // p is the descendant being visited, state2 is the node whose owner's drag-and-drop
            // manager lists the registered targets, state3 is the drop event and state1 holds the
            // result.
            val node = p as DragTargetNode
            if ((NodeTraversal.ownerOf(state2 as DragTargetNode).dragAndDropManager as DragDropManager).targets.contains(node)) {
                val event = (state3 as DropEvent).dragEvent
                // Only registered targets count, and among them the pointer's x and y must fall
                // inside the node's bounds.
                if (HitTest.contains(node, Offsets.pack((event as DragEvent).x, event.y))) {
                    (state1 as Ref.ObjectRef<DragTargetNode?>).element = node
                    // Storing the node in the shared ObjectRef and cancelling ends the walk, so
                    // the first match wins and later matching descendants are never looked at.
                    return@run TraversalAction.CancelTraversal
                }
            }
            TraversalAction.ContinueTraversal
        }
        1 -> run {
            val focusTarget = p as FocusTarget
            when (focusTarget) {
                // The target held in state1 yields false at once instead of reaching the callback.
                state1 -> {
                    false
                }

                (state2 as androidx.compose.ui.focus.a_2).d -> {
                    // Reaching the owner's d is treated as an error, not as a search result.
                    throw IllegalStateException("Focus search landed at the root.")
                }

                else -> {
                    (state3 as Function1<FocusTarget, Boolean>)(focusTarget)
                }
            }
        }
        2 -> run {
            val backSideResult = p as BackSideResult
            // The bundle must already carry a document type; a null fails here with
            // IllegalArgumentException before any stream is built.
            val docType = requireNotNull(backSideResult.bundle.documentType)
            val bundle = backSideResult.bundle
            val countryCode = bundle.countryCode
            val outcome = backSideResult.outcome
            val nfcResult = outcome as? NfcResult
            val request = state1 as DocumentCaptureRequest
            val nfcOptions = request.nfcOptions
            // Captured NFC data is included only when the outcome came from an NFC scan; otherwise
            // the arguments carry just the request's NFC options.
            val capturedNfcData = nfcResult?.let { NfcArguments.CapturedNfcData(it.mediaId, it.properties, it.nfcSupported) }
            val nfcArguments = NfcArguments(nfcOptions, capturedNfcData)
            val self = state2 as CaptureDocumentHelper
            val backSideCaptureNeeded = self.configuration.backSideCaptureNeeded(docType, bundle.genericDocPages)
            val events = state3 as CaptureEvents
            // Back-side path: first the open-capture arguments for the BACK side are emitted, then
            // only the first back-side capture result, mapped by BackSideResultHandler together
            // with the front outcome and then by resultMapper. concat keeps this order, so the
            // capture opens before its result is consumed.
            if (backSideCaptureNeeded) {
                val backDocType = requireNotNull(bundle.documentType)
                val backCountryCode = bundle.countryCode
                val docFormat = bundle.documentFormat
                val side = DocSide.BACK
                val openCapture = Observable.just(OpenDocumentCaptureArgs(docFormat, backDocType, nfcArguments, backCountryCode, side))
                val captureResults = CaptureDocumentHelper.captureResults(events, side).take(1L)
                val handler = BackSideResultHandler(self, outcome, events, request, backDocType, backCountryCode)
                val mapped = MappedObservable(captureResults, FunctionAdapter(handler, 15))
                Observable.concat(openCapture, ComposedObservable(mapped, self.resultMapper(), 0))
            } else {
                val requiresNFC = outcome is NfcResult
                // With no back side needed there are three upload cases. If NFC is required but
                // the outcome did not come from NFC, the upload uses NfcProperties built here
                // rather than read from a scan. An NFC outcome uploads with its own properties.
                // Any other outcome must be an UploadedArtifactResult, uploaded by its artifact
                // id.
                if (!requiresNFC && request.nfcOptions.isRequired()) {
                    val nfcProperties = NfcProperties(false, "", ByteArray(0), null)
                    val upload = self.uploadWithNfc(events, request, docType, countryCode, ListUtils.listOf(outcome.mediaId()), nfcProperties, request.nfcOptions)
                    ComposedObservable(upload, self.resultMapper(), 0)
                } else if (requiresNFC) {
                    val nfcProperties = (outcome as NfcResult).properties
                    val upload = self.uploadWithNfc(events, request, docType, countryCode, ListUtils.listOf(outcome.mediaId()), nfcProperties, request.nfcOptions)
                    ComposedObservable(upload, self.resultMapper(), 0)
                } else {
                    if (outcome !is UploadedArtifactResult) {
                        // Reached when the outcome is neither an NFC result nor an uploaded
                        // artifact, and NFC is not required.
                        throw UnreachableException(false)
                    }
                    val upload = self.uploadDocument(request, ListUtils.listOf(outcome.artifactId))
                    ComposedObservable(upload, self.resultMapper(), 0)
                }
            }
        }
        3 -> run {
            val selection = p as DocumentSelection
            // The bundle asks for a document capture of the FRONT side, using the selected
            // document type and country.
            val captureStepDataBundle = CaptureStepDataBundle(CaptureType.DOCUMENT, selection.documentType, selection.countryCode, null, DocSide.FRONT)
            val capture = (state1 as DocumentCaptureDependencies).permissionsFlowHelper.awaitCapturePermissions(state2 as CaptureEvents, captureStepDataBundle)
            val callback = RequestCallback(state3 as DocumentCaptureRequest, 8)
            // Results of the permission wait are passed through a RequestCallback bound to the
            // request held in state3.
            TransformedObservable(capture, FunctionAdapter(callback, 18), 2)
        }
        4 -> run {
            val initialState = Observable.just(CaptureStates.INITIAL)
            val uiEvents = state2 as Observable<Any?>
            val coordinator = state1 as DocumentCaptureCoordinator
            // UI events that pass the selector are mapped to step results; only those that pass
            // the result selector and are StepResult reach the handler.
            val captureEvents = uiEvents.filter(CaptureFilters.UI_EVENT_SELECTOR).ofType(UiEvent::class.java)
            val stepResults = TransformedObservable(captureEvents, EventMapper(9), 2)
                .filter(CaptureFilters.RESULT_SELECTOR)
                .ofType(StepResult::class.java)
            val imageTask = state3 as ImageTask
            val handler = CaptureEventHandler(coordinator, imageTask, 5)
            // concat emits INITIAL first, so subscribers see a starting state before any step
            // result is handled.
            Observable.concat(initialState, MappedObservable(stepResults, FunctionAdapter(handler, 23)))
        }
        5 -> run {
            val result = p as NfcHostFragment.NfcHostResult
            val self = state1 as ActionDispatcher
            // Exit gives ExitAction when canReturn allows it for the request and NfcExitAction
            // otherwise, both wrapped in DeferredObservable.
            if (result == NfcHostFragment.NfcHostResult.Exit) {
                if (ActionDispatcher.canReturn(state2 as DocumentCaptureRequest)) {
                    DeferredObservable(ExitAction(self, 0), 1)
                } else {
                    DeferredObservable(NfcExitAction(self, 3), 0)
                }
            } else {
                val artifacts = state3 as List<*>
                if (result == NfcHostFragment.NfcHostResult.NfcScanSkipped) {
                    self.skipNfc(artifacts)
                } else if (result is NfcHostFragment.NfcHostResult.NfcScanSuccess) {
                    // A successful scan uploads the artifacts from state3 with the scanned data
                    // and hands each emitted result to a DispatchingCallback.
                    self.uploader.upload(artifacts, result.nfcData).toObservable().doOnNext(DispatchingCallback(self, 9))
                } else {
                    // Any result outside Exit, NfcScanSkipped, NfcScanSuccess and ExitIxsafenFlow
                    // throws.
                    if (result != NfcHostFragment.NfcHostResult.ExitIxsafenFlow) {
                        throw UnreachableException(false)
                    }
                    Observable.just(NfcActions.EXIT_FLOW)
                }
            }
        }
        6 -> run {
            val state = p as FormState
            // The copied state, not the input, supplies the status, fields and ids used below, and
            // it is the value returned.
            val newState = FormState.copyWith(state, null, null, null, true, false, false, 895)
            val status = newState.status
            val fields = newState.fields
            val result: FormResult
            if (status is ValidStatus) {
                // Both outcomes carry the set of field values; a Failure also carries the invalid
                // status's reason, and any other status throws.
                val valuesSet = CollectionUtils.toSet(fields.values)
                result = FormResult.Success(newState.formId, newState.formType, valuesSet)
            } else if (status is InvalidStatus) {
                val valuesSet = CollectionUtils.toSet(fields.values)
                result = FormResult.Failure(newState.formId, status.reason, newState.formType, valuesSet)
            } else throw UnreachableException(false)

            val reportingInfo = newState.reportingInfo()
            // LinkedHashMap keeps field order. Fields that lack a key or a value are left out, and
            // a later entry with an equal key replaces an earlier one.
            val attributes = LinkedHashMap<AttributeKey, JsonItem>()
            for (entry in fields.entries) {
                val key = (entry.value as FieldEntry).attributeKey()
                val value = (entry.value as FieldEntry).attributeValue()
                if (key != null && value != null) {
                    attributes[key] = value
                }
            }
            val formResultEvent = FormResultEvent(result, reportingInfo, attributes)

            val self: BaseFormNode = state1 as FormNode
            // The reporting context uses the reporting info of state2, the form state captured at
            // construction, not that of the updated state.
            val reportingContext = FormReporting.context(
                self.environment,
                (state2 as FormState).reportingInfo(),
                null,
                (state3 as FormReference).id,
                2
            )
            val services = self.services
            (services.publisher as EventPublisher).publish(formResultEvent, reportingContext)

            // Each attribute goes to the contact editor when it has a contact name, else to the channel editor.
            val editors = services.editors as EditorFactories
            val contactEditor = (editors.contactEditor as Function0<*>)() as AttributeEditor
            val channelEditor = (editors.channelEditor as Function0<*>)() as AttributeEditor
            for ((key, value) in attributes) {
                // Example: contactName "age" with channelName "x" picks "age" and the contact
                // editor, while an empty contactName falls back to the channel name and the
                // channel editor. Entries with no name or a JSON null value are skipped.
                val name = if (!StringChecks.isEmpty(key.contactName)) key.contactName else key.channelName
                if (name == null || value.isNull()) {
                    continue
                }
                UALog.v("Setting ${if (!StringChecks.isEmpty(key.channelName)) "channel" else "contact"} attribute: '$name' => '$value'")
                val editor = if (!StringChecks.isEmpty(key.contactName)) contactEditor else channelEditor
                val raw = value.value
                // Each raw type takes its own path. String, Double and Float go through the
                // editor's setters, while Int and Long add an AttributeMutation directly unless
                // the name is an invalid key. Values of any other type are not written.
                if (raw is String) {
                    editor.setString(name, value.stringValue())
                    continue
                }
                if (raw is Double) {
                    editor.setDouble(name, value.doubleOr(-1.0))
                    continue
                }
                if (raw is Float) {
                    editor.setFloat(name, value.floatOr(-1.0f))
                    continue
                }
                if (raw is Int) {
                    val number = value.intOr(-1)
                    if (AttributeEditor.isInvalidKey(name)) {
                        continue
                    }
                    editor.mutations.add(AttributeMutation(name, number))
                    continue
                }
                if (raw is Long) {
                    val number = value.longOr(-1L)
                    if (AttributeEditor.isInvalidKey(name)) {
                        continue
                    }
                    editor.mutations.add(AttributeMutation(name, number))
                }
            }
            // Both editors are applied even when no attribute reached them.
            contactEditor.apply()
            channelEditor.apply()
            newState
        }
        7 -> run {
            val observer = state1 as ViewTreeObserver
            val listener = state2 as PreDrawSizeListener
            val target = state3 as ViewSizeTarget
            // Calling methods on a ViewTreeObserver that is no longer alive throws, so in that
            // case the listener is removed from the view's current observer instead.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            } else {
                target.view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            Unit
        }
        8 -> run {
            // When state1 holds an element rather than the NO_VALUE marker, the channel's
            // onUndelivered handler receives it; any exception it returns is passed to the
            // exception handler with the select's context.
            if (state1 !== ChannelMarkers.NO_VALUE) {
                val channel = state2 as ChannelCore
                val context = (state3 as SelectState).context
                val exception = UndeliveredHandling.invokeSafely(channel.onUndelivered, state1, null)
                if (exception != null) {
                    ExceptionHandling.handle(exception, context)
                }
            }
            Unit
        }
        else -> run {
            // Fallback for every other kind: state1 is the handler, state2 the element, and state3
            // the coroutine context used to handle a returned exception.
            val exception = UndeliveredHandling.invokeSafely(state1 as Function1<*, *>, state2, null)
            if (exception != null) {
                ExceptionHandling.handle(exception, state3 as CoroutineContext)
            }
            Unit
        }
    }
}
