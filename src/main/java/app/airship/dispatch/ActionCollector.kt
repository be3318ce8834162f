/*
 * Routes each value from a coroutine flow to one of many unrelated handlers, chosen by the integer
 * kind fixed when the collector is built. Each emit casts target and value to the types that
 * branch expects, then updates state, finishes an activity, reports a tap, merges remote config or
 * forwards the value to a collection, channel, reference, sink or suspend lambda. Nothing is
 * shared between emits except the target. Two private helpers handle automation events and trigger
 * checks. The suppression lets the code reach internal kotlinx members such as AbortFlowException
 * and NULL.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.airship.dispatch

import android.content.Context
import androidx.appcompat.widget.r1_2
import app.automation.AppStateEvent
import app.automation.AutomationEvent
import app.automation.AutomationState
import app.reporting.event.ButtonTapEvent
import com.urbanairship.UALog
import com.urbanairship.android.framework.proxy.CustomMessageActivity
import com.urbanairship.android.framework.proxy.CustomMessageCenterActivity
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.android.layout.ui.ThomasBannerView
import com.urbanairship.android.layout.view.PagerIndicatorView
import com.urbanairship.reactnative.AirshipModule
import command.Close
import command.Command
import command.Handler
import command.Open
import config.ConfigWrapper
import app.convert.HeadlessServiceStarter
import jobs.Dispatcher
import json.DataValue
import json.JsonMap
import json.JsonValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import layout.compose.BannerHolder
import layout.events.ReportType
import layout.pager.ButtonTapReporter
import layout.pager.FormRules
import layout.pager.FormSubmitter
import layout.pager.FormValidationState
import layout.pager.IndicatorBinding
import layout.pager.IndicatorUpdate
import layout.pager.PagerAction
import layout.pager.PagerBinding
import layout.state.FormState
import layout.state.PageChangeEvent
import lifecycle.AppState
import app.ixsafen.workflow.EventHub
import app.ixsafen.workflow.PushEvent
import remote.RemoteDataProcessor
import sink.Sink
import slider.SliderState
import triggers.Trigger
import util.FlagUtils
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behavior is selected by [kind]; [target] is the object each branch acts on.
 */
class ActionCollector(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A kind that does not match the actual target or value types fails with a
        // ClassCastException on the first emit.
        when (kind) {
            0 -> {
                val status = value as NotificationStatus
                (target as PreferenceStore).put("NOTIFICATION_STATUS", status)
                // The status is stored under the NOTIFICATION_STATUS key first and then posted as
                // a PushEvent.
                EventHub.shared.post(PushEvent(status))
            }
            1 -> {
                // Only false finishes the activity; true is ignored.
                if (!(value as Boolean)) {
                    (target as CustomMessageActivity).finish()
                }
            }
            2 -> {
                if (!(value as Boolean)) {
                    (target as CustomMessageCenterActivity).finish()
                }
            }
            3 -> {
                val handler = target as Handler
                // Any command other than Open or Close is ignored.
                when (val cmd = value as Command) {
                    is Open -> handler.handleOpen(cmd.context)
                    is Close -> handler.handleClose(cmd.context)
                    else -> {}
                }
            }
            4 -> {
                val button = target as FormSubmitter
                val buttonId = button.identifier
                // One snapshot serves both the tap report and the actions, so both see the same
                // form state.
                val snapshot = button.stateBuilder.snapshot(buttonId = buttonId)
                button.environment.reporter.report(ButtonTapEvent(buttonId, button.description), snapshot)
                val actions = button.actions
                // A null or empty action list skips runActions.
                if (actions != null && actions.isNotEmpty()) {
                    button.runActions(actions, snapshot)
                }
                if (FlagUtils.hasTapHandler(button.eventHandlers)) {
                    button.dispatchEvent(ReportType.TAP, null)
                }
                // Click behaviors run last, after reporting, actions and any tap event.
                button.handleClickBehaviors()
            }
            // The form state is wrapped with code 1 here and code 2 in the validation branch.
            5 -> (target as FormRules).formState.update(PagerAction(value as FormState, 1))
            6 -> {
                val event = value as PageChangeEvent
                val indicator = (target as PagerBinding).indicator
                if (indicator != null) {
                    val size = event.pages.size
                    val view = indicator.view as PagerIndicatorView
                    // The page count is only set on the first page change.
                    if (!indicator.initialized) {
                        indicator.initialized = true
                        view.setCount(size)
                    }
                    // The position updates on every event: with 5 pages and pageIndex 2, the count
                    // is set to 5 once and the position becomes 2.
                    view.setPosition(event.pageIndex)
                }
            }
            7 -> (target as FormValidationState).formState.update(PagerAction(value as FormState, 2))
            8 -> {
                val update = value as IndicatorUpdate
                (target as IndicatorBinding).indicator?.update(update.position, update.state, update.offset, update.items)
            }
            9 -> (target as ButtonTapReporter).reportEvent(ReportType.TAP, null)
            10 -> {
                // If the holder has no reference or the view is gone, nothing happens.
                val view = (target as BannerHolder).viewRef?.get() as ThomasBannerView?
                view?.d(false, false)
            }
            11 -> (target as ModalActivity).finish()
            12 -> (target as SliderState).progress.set((value as Number).toFloat())
            13 -> processEvents(value as List<AutomationEvent>?)
            14 -> (target as AirshipModule).notifyPending()
            15 -> HeadlessServiceStarter.start(target as Context)
            16 -> {
                val map = HashMap<String, JsonValue>()
                for (wrapper in value as List<ConfigWrapper>) {
                    // Wrappers are merged in list order, so later ones win. A null or JSON-null
                    // item removes the key, so {x:1} followed by {x:null} leaves x absent.
                    for ((key, item) in wrapper.payload.values as Map<String, DataValue?>) {
                        if (item == null) {
                            map.remove(key)
                            continue
                        }
                        val json = item.toJsonValue()
                        if (json.isNull()) {
                            map.remove(key)
                            continue
                        }
                        map[key] = json
                    }
                }
                val config = JsonMap(map)
                // Processing errors are logged and not rethrown, so collection keeps going.
                try {
                    (target as RemoteDataProcessor).process(config)
                } catch (e: Exception) {
                    UALog.e(e, "Failed to process remote data")
                }
            }
            17 -> checkAndApply(value as Trigger)
            18 -> (target as Dispatcher).queue.request(2)
            19 -> (target as MutableCollection<Any?>).add(value)
            // The channel cannot carry null, so null is sent as the NULL marker.
            20 -> (target as ProducerScope<Any>).channel.send(value ?: NULL)
            21 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // The first value is stored and the exception, owned by this collector, stops the
                // upstream flow after one element.
                throw AbortFlowException(this)
            }
            22 -> (target as Sink).accept(value)

            else -> if (value != null) (target as suspend (Any) -> Unit).invoke(value)
        }
    }

    /**
     * Emits each event and keeps the session id in step with app state changes.
     */
    private suspend fun processEvents(events: List<AutomationEvent>?) {
        // A null list emits nothing.
        if (events == null) return
        val state = target as AutomationState
        for (event in events) {
            // Events go out in list order, each before its session update.
            state.events.emit(event)
            if (event is AppStateEvent) {
                when (event.state) {
                    // Each foreground event gets a fresh random session id, and each background
                    // event clears it; other states leave it unchanged.
                    AppState.FOREGROUND -> state.stateData.update { it.copy(sessionId = UUID.randomUUID().toString()) }
                    AppState.BACKGROUND -> state.stateData.update { it.copy(sessionId = null) }
                    else -> {}
                }
            }
        }
    }

    /**
     * Applies the trigger only when the target accepts it.
     */
    private suspend fun checkAndApply(trigger: Trigger) {
        (target as r1_2).let { if (r1_2.g(it, trigger)) r1_2.e(it, trigger) }
    }
}
