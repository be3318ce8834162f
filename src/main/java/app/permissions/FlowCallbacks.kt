/*
 * Bundles unrelated two-argument callbacks into one class, each selected by variant and run
 * against target. They route fragment results to workflow events, register embedded views, start
 * or stop tracking channels, draw a layout node's layer under read observation, skip or run a
 * composable body, look up a registered item, record snapshot invalidations, check flow-collection
 * context, and queue change notifications. invoke casts first, second and target to the types the
 * chosen variant expects, so a mismatched pairing fails with ClassCastException. State is shared
 * only through target's own fields, such as the driver's lock or the observer's pending reference.
 */
package app.permissions

import app.actions.CapturedAction
import app.channels.ChannelInfo
import app.checked.CheckedCollector
import app.compat.ParcelableReader
import app.context.ContextElement
import app.convert.ChannelUtils
import app.coroutines.JobKey
import app.coroutines.ResumableContinuation
import app.display.DisplayArguments
import app.draw.DrawAction
import app.embedded.EmbeddedEntry
import app.embedded.EmbeddedLogMessages
import app.embedded.EmbeddedPlacement
import app.graphics.DrawCanvas
import app.ids.Ids
import app.layers.DrawLayer
import app.listeners.LayoutListener
import app.logging.LogMessage
import app.lookup.RegisteredItem
import app.registry.EmbeddedRegistry
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.DriverState
import app.runtime.RecompositionDriver
import app.runtime.RuntimeErrors
import app.capture.events.BackstackSnapshotEvent
import app.capture.events.CaptureStepDataBundleHolder
import app.screens.CountrySelected
import app.screens.DocumentSelected
import app.screens.FaceLivenessIntro
import app.screens.LivenessResult
import app.screens.NfcNotSupported
import app.screens.NfcResult
import app.screens.PoaResult
import app.screens.RetryWorkflow
import app.screens.SelfieIntro
import app.screens.WebViewResult
import app.snapshot.ChangeObserver
import app.snapshot.TrackedStateObject
import app.subscriptions.ChannelState
import app.subscriptions.SubscriptionManager
import app.tasks.ObserverTask
import app.uinode.CoordinatorCallbacks
import app.uinode.DrawCoordinator
import app.uinode.NodeOwners
import app.webmodule.WebModuleResult
import app.workflow.events.AvcHostResultHolder
import app.wrappers.SetWrapper
import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManagementFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.CountrySelectionFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.ui.restricteddocument.host.RestrictedDocumentHostFragment
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import com.urbanairship.UALog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.platform.AbstractComposeView
import kotlinx.coroutines.Job
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

// The coroutine of kotlinx's coroutineScope {}, internal to the library, so found by name.
private val scopeCoroutine = Class.forName("kotlinx.coroutines.internal.ScopeCoroutine")

/** Two-argument callbacks; [variant] selects which one runs against [target]. */
class FlowCallbacks(@JvmField val target: Any?, @JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the embedded-view registration callback, variant 1, directly from a listener.
     */
    constructor(listener: LayoutListener) : this(listener, 1)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            // Treats first as a fragment-result request key and second as its result bundle. Each
            // known key becomes an event passed to fragment.g().a, and any unrecognised key throws
            // IllegalArgumentException.
            0 -> {
                val requestKey = first as String
                val bundle = second as Bundle
                val fragment = target as WorkflowFragment
                when (requestKey) {
                    "request_key_face_liveness_intro" -> fragment.g().a(FaceLivenessIntro)
                    "request_key_face_selfie_intro" -> fragment.g().a(SelfieIntro)
                    "request_key_country_selection_screen" -> {
                        val result = CountrySelectionFragment.getResult(bundle)
                        fragment.g().a(CountrySelected(result.countryCode))
                    }
                    "request_key_poa" -> fragment.g().a(PoaResult(PoaHostFragment.getPoaResult(bundle)))
                    "request_key_qes_consent" -> {
                        // On API 33 and higher the parcelable is read through ParcelableReader.
                        // Older versions read key web_view_result_key directly, where a value of
                        // another type becomes null through the safe cast.
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                            ParcelableReader.readParcelable(bundle) as Parcelable?
                        } else {
                            bundle.getParcelable<Parcelable>("web_view_result_key") as? WebModuleResult
                        }
                        // A missing result throws IllegalArgumentException here instead of
                        // producing a WebViewResult.
                        requireNotNull(parcelable)
                        fragment.g().a(WebViewResult(parcelable as WebModuleResult))
                    }
                    "request_key_nfc_flow" -> fragment.g().a(NfcResult(NfcHostFragment.getNfcHostResult(bundle)))
                    "request_key_retry_workflow" -> fragment.g().a(RetryWorkflow)
                    "request_key_motion" -> fragment.g().a(AvcHostResultHolder(AVCHostFragment.getAvcHostResult(bundle)))
                    "request_key_liveness_confirmation" -> fragment.g().a(LivenessResult(LivenessConfirmationFragment.getResult(bundle)))
                    "request_key_document_selection" -> {
                        val result = RestrictedDocumentHostFragment.getResult(bundle)
                        // Only a Completed selection carries a document type and country; any
                        // other result re-posts the navigation manager's current screen snapshot.
                        if (result is RestrictedDocumentHostFragment.RestrictedDocumentSelectionResult.Completed) {
                            fragment.g().a(DocumentSelected(result.documentType, result.countryCode))
                        } else {
                            fragment.g().a(BackstackSnapshotEvent(fragment.navigationManager.currentScreensSnapshot))
                        }
                    }
                    "request_key_nfc_not_supported" -> fragment.g().a(NfcNotSupported)
                    "request_key_permissions_screen" -> fragment.g().a(CaptureStepDataBundleHolder(PermissionsManagementFragment.getResult(bundle)))
                    else -> throw IllegalArgumentException("Unknown request key: $requestKey")
                }
                // Every key branch yields Unit, so the callback never returns the event call's
                // result.
                Unit
            }
            // Registers a display request as an embedded entry when its presentation is an
            // EmbeddedPlacement; otherwise it only logs an error.
            1 -> {
                val args = second as DisplayArguments
                val listener = target as LayoutListener
                val payload = args.payload
                val placement = payload.presentation as? EmbeddedPlacement
                if (placement != null) {
                    val embeddedId = placement.embeddedId
                    val instanceId = Ids.randomId("toString(...)")
                    val dismissAction = CapturedAction(payload, 7)
                    val displayAction = CapturedAction(args, 8)
                    val entries = EmbeddedRegistry.entries
                    val existing = entries[embeddedId]
                    val entry = EmbeddedEntry(embeddedId, instanceId, listener, dismissAction, displayAction)
                    // existing + entry builds a new list instead of changing the stored one. For
                    // example, with one entry under id X, a second registration leaves X mapped to
                    // a new two-element list.
                    if (!existing.isNullOrEmpty()) {
                        entries[embeddedId] = existing + entry
                    } else {
                        entries[embeddedId] = listOf(entry)
                    }
                    UALog.v(message = LogMessage(embeddedId, 17))
                    // Publishes a copy of the map, so later writes to entries do not alter the
                    // state just emitted.
                    EmbeddedRegistry.entriesState.value = entries.toMap()
                } else {
                    UALog.e(message = EmbeddedLogMessages.NOT_EMBEDDED)
                }
                Unit
            }
            // A closed channel has its polling and refresh jobs cancelled and removed from their
            // maps, while an open one is tracked again. second is returned unchanged, so the
            // caller gets back the state it passed in.
            2 -> {
                val channel = first as ChannelInfo
                val channelState = second as ChannelState
                val closed = ChannelUtils.isClosed(channel)
                val manager = target as SubscriptionManager
                if (!closed) {
                    manager.startTracking(channel, true)
                } else {
                    val pollingJobs = manager.pollingJobs
                    // The safe call skips absent jobs, so handling a channel that was never
                    // tracked cancels nothing.
                    pollingJobs[channel]?.cancel(null)
                    pollingJobs.remove(channel)
                    val refreshJobs = manager.refreshJobs
                    refreshJobs[channel]?.cancel(null)
                    refreshJobs.remove(channel)
                }
                channelState
            }
            3 -> {
                val canvas = first as DrawCanvas
                val layer = second as DrawLayer
                val coordinator = target as DrawCoordinator
                // Draws only when the layout node is attached, since the owner's snapshot observer
                // is required. Reads made by the draw action are observed with ON_LAYER_COMMIT as
                // the change callback, and drawSkipped records whether this pass drew.
                if (coordinator.layoutNode.isAttached()) {
                    val snapshotObserver = NodeOwners.requireOwner(coordinator.layoutNode).snapshotObserver
                    snapshotObserver.observeReads(coordinator, CoordinatorCallbacks.ON_LAYER_COMMIT, DrawAction(coordinator, canvas, layer, 4))
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                Unit
            }
            4 -> {
                val composer = first as ComposeContext
                // Only the low two bits of second are tested. With 6 they give 2, so a skipping
                // composer jumps to its group end; with 3 or 7 they give 3, and a is called on
                // target.
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    (target as AbstractComposeView).a(composer, 0)
                }
                Unit
            }
            5 -> {
                val id = first as String
                val entry = (target as LinkedHashMap<String, RegisteredItem>)[id]
                // Returns the item's value; an unknown id or a null value throws
                // IllegalArgumentException.
                requireNotNull(entry?.value)
            }
            // Records changed objects as invalidations while holding stateLock, but only when the
            // driver state is at least Idle. The continuation taken under the lock is resumed
            // after the lock is released, so resumed code never runs under stateLock.
            6 -> {
                val changed = first as Set<*>
                val driver = target as RecompositionDriver
                var continuation: Any? = null
                synchronized(driver.stateLock) {
                    if (driver.stateFlow.value >= DriverState.Idle) {
                        val invalidations = driver.snapshotInvalidations
                        if (changed is SetWrapper<*>) {
                            // Walk the occupied slots of the underlying hash set directly.
                            val slotSet = changed.set
                            val elements = slotSet.elements
                            val metadata = slotSet.metadata
                            // metadata holds one byte per slot, eight per Long. lastIndex is size
                            // minus 2, so with three words only groups 0 and 1 are read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // The mask equals 0x8080808080808080, the top bit of every
                                    // byte. A byte counts as unused when its top bit is set and
                                    // its lowest bit is clear, so a group is skipped only when all
                                    // eight bytes are unused.
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Evaluates to 8 for every group before lastIndex and to 7
                                        // for the group at lastIndex, after which the loop stops.
                                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            // A byte below 128 marks an occupied slot, whose
                                            // element sits at index i * 8 + j.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // A TrackedStateObject is kept only when isReadIn(1)
                                                // returns true; any other element is always added.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Applies the same filter as the slot walk, through ordinary
                            // iteration.
                            for (element in changed) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // Taken inside the lock; null means there is nothing to resume.
                        continuation = driver.nextContinuationLocked()
                    }
                }
                if (continuation != null) {
                    (continuation as ResumableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            // Acts as a fold step that checks each element of an emission context against the
            // collector's collectContext, counting matches in first. Int.MIN_VALUE marks a
            // mismatch, and the count stays negative through later increments.
            7 -> {
                val count = (first as Number).toInt()
                val element = second as ContextElement
                val key = element.key
                val collectElement = (target as CheckedCollector).collectContext.get(key)
                if (key === JobKey.INSTANCE) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = null
                    var job = element as Job?
                    while (job != null) {
                        if (job === collectJob || !scopeCoroutine.isInstance(job)) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // Throws when the nearest such ancestor is not the collecting job, so
                    // emissions from any other coroutine are rejected.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The job counts as a match only when the collect context has a job.
                    if (collectJob != null) count + 1 else count
                } else {
                    // For any other key, the element must be the very instance stored in
                    // collectContext.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
            else -> {
                // Appends a set of changes to the observer's pending reference without locking. A
                // null value becomes the set, a set becomes a two-element list, and a list gains
                // the set at its end. For example, old {a} with changes {b} stores [{a}, {b}].
                val changes = first as Set<*>
                while (true) {
                    val observer = target as ChangeObserver
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    val updated: Collection<*> = when (old) {
                        null -> changes
                        is Set<*> -> listOf(old, changes)
                        is List<*> -> old + listOf(changes)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // Retries the compare-and-set while the reference still holds old. Once
                    // another thread replaces it, the outer loop rebuilds the value from the new
                    // contents.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // Only when drainChanges reports true is an ObserverTask handed to the
                            // executor.
                            if (ChangeObserver.drainChanges(observer)) {
                                observer.executor.invoke(ObserverTask(observer, 21))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }
}
