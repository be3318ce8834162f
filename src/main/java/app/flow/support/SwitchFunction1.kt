/*
 * Packs many unrelated one-argument callbacks into one class. The integer kind chosen at
 * construction picks a branch of invoke, and targetId is the object that branch reads or changes.
 * Each branch casts targetId and the argument to the types it expects, so pairing a kind with the
 * wrong objects fails with ClassCastException on the first call. The branches cover descriptor
 * text and building, tree-traversal filtering, JSON capture, document-capture arguments, navigator
 * cleanup, self-safe collection and map text, form and pager state copies, view content
 * descriptions and gesture forwarding. Most branches return Unit; the rest return a string, a
 * Boolean, a traversal action or a new state object.
 */
package app.flow.support

import serializers.AnnotationHolder
import serializers.IndexedDescriptor
import serializers.TripleSerializers
import jsontree.JsonTreeBuilder
import layoutstates.FormFieldSpec
import forms.FormResult
import layoutstates.FormSnapshot
import layoutstates.FormState
import app.capture.flow.CaptureStepPermissionGate
import app.capture.flow.CompletionFlowStarter
import app.capture.flow.CompletionStepController
import app.capture.flow.NavigatorUseCaseHolder
import app.capture.flow.NavigatorWithSubmitUseCase
import app.capture.flow.OpenDocumentCaptureArgs
import environment.GestureEvent
import collections.CollectionBase
import listutils.CollectionUtils
import collections.IterableUtils
import collections.MapBase
import listutils.MapUtils
import layout.pager.ConfigState
import layoutmodels.PagerLayoutState
import layoutmodels.PagerState
import layoutmodels.ScreenState
import layoutmodels.TimerState
import datavalues.DataValue
import app.capture.task.DocumentCaptureRequest
import layoutproperties.PreferenceEntry
import results.BackSideResult
import formdata.TextFieldValue
import formdata.ValidatedFieldValue
import helpers.FileDeleter
import helpers.PageConverter
import configuration.ConfigProvider
import app.dragdrop.DragTargetNode
import traversal.TraversalAction
import app.bridge3.TypedDelegate
import handlers.EventHandler
import handlers.HandlerWrapper
import drawing.Payload
import layers.Subscriber
import diskcache.StreamCloser
import httputil.HttpUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import android.os.SystemClock

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.api.client.data.DocSide
import com.urbanairship.android.layout.view.ImageButtonView
import com.urbanairship.android.layout.view.LabelButtonView
import com.urbanairship.android.layout.view.LabelView
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.android.layout.widget.CropImageView
import com.urbanairship.android.layout.widget.TouchAwareWebView

import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException

import kotlinx.serialization.json.JsonElement

/**
 * Single-argument function whose behaviour is selected by [kind];
 * [targetId] holds the value the chosen behaviour works on.
 */
class SwitchFunction1(
    @JvmField val targetId: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind to 4 with the ref as targetId, so invoke runs the traversal branch that sets the
     * ref.
     */
    constructor(configProvider: ConfigProvider, node: DragTargetNode, ref: Ref.BooleanRef) : this(ref, 4)

    /**
     * Any kind without its own branch, including negatives and anything from 29 up, falls through
     * to the gesture-forwarding else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val held = targetId as ElementDescriptor
                val idx = (p1 as Number).toInt()
                // Builds one line of the form "name: description" for element idx. Names and
                // elements are paired by the same index, so both must hold at least idx + 1
                // entries.
                return "${held.names[idx]}: ${held.elements[idx].describe()}"
            }

            1 -> {
                val desc = p1 as SerialDescriptorBuilder
                val source = targetId as AnnotationHolder
                // Replaces the builder's annotations with the holder's annotations rather than
                // adding to them.
                desc.annotations = source.annotations
                return Unit
            }

            2 -> {
                val held = targetId as IndexedDescriptor
                val idx = (p1 as Number).toInt()
                return "${held.names[idx]}: ${held.elementAt(idx).describe()}"
            }

            3 -> {
                val desc = p1 as SerialDescriptorBuilder
                val triple = targetId as TripleSerializers
                // Adds the three component descriptors in first, second, third order under those
                // fixed names.
                desc.element("first", triple.first.descriptor)
                desc.element("second", triple.second.descriptor)
                desc.element("third", triple.third.descriptor)
                return Unit
            }

            4 -> {
                val node = p1 as DragTargetNode
                val isAccepted = node.accepted

                // Acts as a traversal visitor. A node that is not accepted has its whole subtree
                // skipped and leaves the flag alone. Any accepted node sets the shared flag to
                // true, and nothing here resets it, so after the traversal the flag tells whether
                // at least one accepted node was seen.
                if (!isAccepted) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal
                }

                (targetId as Ref.BooleanRef).element = true
                return TraversalAction.ContinueTraversal
            }

            5 -> {
                val json = p1 as JsonElement
                val builder = targetId as JsonTreeBuilder

                // Stores the element under whichever key CollectionUtils.firstKey picks from the
                // builder's keys.
                val key = CollectionUtils.firstKey(builder.keys) as String
                builder.put(key, json)

                return Unit
            }

            6 -> {
                // Captures the element in the shared ref, overwriting any value stored by an
                // earlier call.
                val json = p1 as JsonElement
                (targetId as Ref.ObjectRef<Any?>).element = json
                return Unit
            }

            7 -> {
                val result = p1 as BackSideResult
                val capture = result.bundle
                val docSide = capture.docSide
                val target = targetId as DocSide

                // Predicate that is true only when the result's capture bundle is for the side
                // held in targetId.
                return docSide == target
            }

            8 -> {
                val bundle = p1 as CaptureStepDataBundle
                val countryCode = bundle.countryCode

                // Document type is checked before side, so when both are null the type's
                // IllegalArgumentException is the one thrown. Country code and format are passed
                // on without a check.
                val docType = bundle.documentType ?: throw IllegalArgumentException("Required value was null.")
                val docSide = bundle.docSide ?: throw IllegalArgumentException("Required value was null.")

                val request = targetId as DocumentCaptureRequest
                // The NFC arguments come from the request held at construction, not from the
                // bundle.
                val nfcArgs = NfcArguments(request.nfcOptions)

                val docFormat = bundle.documentFormat
                return OpenDocumentCaptureArgs(docFormat, docType, nfcArgs, countryCode, docSide)
            }

            9 -> {
                val disposable = p1 as Disposable
                // Kinds 9, 10, 12 and 13 repeat this step on different holder types: the holder's
                // navigator is handed to FileDeleter.delete and Unit is returned.
                FileDeleter.delete((targetId as NavigatorUseCaseHolder).navigator)
                return Unit
            }

            10 -> {
                val disposable = p1 as Disposable
                FileDeleter.delete((targetId as NavigatorWithSubmitUseCase).navigator)
                return Unit
            }

            11 -> {
                // Leaves the current screen through the gate's navigator, whatever bundle arrives.
                val bundle = p1 as CaptureStepDataBundle
                (targetId as CaptureStepPermissionGate).navigator.exitCurrentScreen()
                return Unit
            }

            12 -> {
                val disposable = p1 as Disposable
                FileDeleter.delete((targetId as CompletionFlowStarter).navigator)
                return Unit
            }

            13 -> {
                val disposable = p1 as Disposable
                FileDeleter.delete((targetId as CompletionStepController).navigator)
                return Unit
            }

            14 -> {
                // The identity check stops a collection that contains itself from recursing into
                // its own text. Other elements use toString, so a null element gives "null".
                return if (p1 === (targetId as CollectionBase)) "(this Collection)" else p1.toString()
            }

            15 -> {
                val entry = p1 as Map.Entry<*, *>
                val parent = targetId as MapBase

                val sb = StringBuilder()

                // Key and value are checked separately, so an entry whose value is the map itself
                // renders as key=(this Map).
                val kStr = if (entry.key === parent) "(this Map)" else entry.key.toString()
                sb.append(kStr)
                sb.append('=')

                val vStr = if (entry.value === parent) "(this Map)" else entry.value.toString()
                sb.append(vStr)

                return sb.toString()
            }

            16 -> {
                // On an IOException, this branch marks the StreamCloser as closed and returns
                // Unit.
                val error = p1 as IOException
                val bytes = HttpUtil.byteArray
                (targetId as StreamCloser).closed = true
                return Unit
            }

            17 -> {
                val payload = p1 as Payload
                val reg = targetId as Subscriber
                val listener = reg.disposer
                // Delivers the payload to the subscriber's callback synchronously, on the caller's
                // thread.
                reg.callback.invoke(payload)
                return Unit
            }

            18 -> {
                val snapshot = p1 as FormResult
                val wrapper = targetId as PreferenceEntry

                // Returns a new FormResult built from the old values plus the entry's key and
                // value.
                val values = MapUtils.plus(snapshot.values, Pair(wrapper.key, wrapper.value))
                return FormResult(values)
            }

            19 -> {
                val snapshot = p1 as FormSnapshot
                val layoutState = targetId as PagerState

                // The list is presized via IterableUtils.sizeOrDefault, with 10 as the fallback.
                val pageNums = ArrayList<Int>(IterableUtils.sizeOrDefault(layoutState.items, 10))
                for (item in layoutState.items) {
                    pageNums.add(item.pageNumber)
                }

                // Zero or one page counts as single-page. For items with page numbers 0, 1 and 2,
                // the list is [0, 1, 2] and singlePage is false.
                val isSinglePage = pageNums.size <= 1
                // Only the given fields change; the rest keep their defaults.
                val updated = snapshot.copy(singlePage = isSinglePage, pageNumbers = pageNums)

                val pages = ArrayList<Int?>(IterableUtils.sizeOrDefault(layoutState.items, 10))
                for (item in layoutState.items) {
                    // Keeps one slot per item in item order. Items without pageData, or whose
                    // converted page is null, get null, so positions still line up with
                    // pageNumbers.
                    val page = item.pageData?.let { PageConverter.convert(it) }
                    pages.add(page?.value)
                }

                return updated.copy(pageValues = pages)
            }

            20 -> {
                val snapshot = p1 as FormSnapshot
                val timerState = targetId as TimerState

                // While the timer is running, the time since startTime on the elapsedRealtime
                // clock is added to the stored elapsed time. When it is stopped, the stored value
                // is used alone.
                val elapsed = if (timerState.running) {
                    timerState.elapsedTime + (SystemClock.elapsedRealtime() - timerState.startTime)
                } else {
                    timerState.elapsedTime
                }

                // Progress is a whole percent of initialDelay, truncated and not clamped. An
                // elapsed value of 1500 against 3000 gives 50, 4500 gives 150, and an initialDelay
                // of 0 throws ArithmeticException.
                val progress = ((elapsed * 100L) / timerState.initialDelay).toInt()
                return snapshot.copy(progress = progress)
            }

            21 -> {
                val values = p1 as FormFieldSpec
                val layoutState = targetId as PagerLayoutState
                // Copies only the selected value and the attribute value from the layout state
                // into the spec.
                return values.copy(
                    selectedValue = layoutState.selectedValue,
                    attributeValue = layoutState.attributeValue
                )
            }

            22 -> {
                val field = p1 as FormState
                val validatedValue = targetId as ScreenState

                // Wraps the screen text with null in the second slot, the inverse of isValid in
                // the third, then the attribute and DataValue.NULL, and passes the result to the
                // form's update.
                return field.update(
                    ValidatedFieldValue(
                        validatedValue.text,
                        null,
                        !validatedValue.isValid,
                        validatedValue.attribute,
                        DataValue.NULL
                    )
                )
            }

            23 -> {
                val form = p1 as FormState
                val state = targetId as ConfigState
                // Follows the kind 22 pattern with a three-argument TextFieldValue: the text, null
                // and the inverse of isValid.
                return form.update(TextFieldValue(state.text, null, !state.isValid))
            }

            24 -> {
                // Kinds 24 to 28 set the given string as the view's content description. Only the
                // crop view branch also changes importantForAccessibility.
                val desc = p1 as String
                (targetId as ImageButtonView).contentDescription = desc
                return Unit
            }

            25 -> {
                val desc = p1 as String
                (targetId as LabelButtonView).contentDescription = desc
                return Unit
            }

            26 -> {
                val desc = p1 as String
                (targetId as LabelView).contentDescription = desc
                return Unit
            }

            27 -> {
                val desc = p1 as String
                (targetId as CropImageView).let {
                    it.contentDescription = desc
                    // Sets importantForAccessibility to 1 along with the description.
                    it.importantForAccessibility = 1
                }
                return Unit
            }

            28 -> {
                val desc = p1 as String
                (targetId as TouchAwareWebView).contentDescription = desc
                return Unit
            }

            else -> {
                val event = p1 as GestureEvent
                val nativeListener = (targetId as PagerView).gestureListener
                // When the pager has no gesture listener, the event is dropped. Otherwise the
                // listener is unwrapped through its payload to an EventHandler, and any other
                // wrapper type fails with ClassCastException.
                if (nativeListener != null) {
                    ((nativeListener as TypedDelegate).payload as HandlerWrapper as EventHandler).handle(event)
                }
                return Unit
            }
        }
    }
}
