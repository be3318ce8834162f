/*
 * Bundles many small one-argument callbacks into one function class, picking the behaviour by the
 * integer id fixed at construction. Each instance captures a single target, and invoke casts that
 * target and the argument to whatever the selected branch needs, so a mismatched id, target or
 * argument fails at the cast. Branches range from setting view content descriptions and cancelling
 * futures to collecting layout alignment lines, merging pending audience and contact mutations,
 * resolving fonts through a locked cache and formatting type projections. State outside the
 * targets is limited to the global RunOnceFlag and the FrameClock choreographer.
 */
package callbacks

import actions.Action
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import androidx.core.view.ViewCompat
import audience.ChannelOverrides
import audience.ContactOverrides
import app.bridge.CameraX2
import channels.ChannelStates
import com.google.common.util.concurrent.ListenableFuture
import com.urbanairship.android.layout.view.ScoreView
import com.urbanairship.android.layout.view.TextInputView
import com.urbanairship.android.layout.widget.CheckableView
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView
import contacts.ChannelJobTracker
import contacts.ChannelUpdateResult
import diffing.DiffResult
import drawing.DrawScope
import errors.UnreachableException
import events.EventSink
import fonts.FontLoader
import fonts.FontRequest
import fonts.FontResult
import futures.CancellableFuture
import graphics.Canvas
import layers.GraphicsLayer
import layout.LayoutMeasurer
import layout.LayoutState
import layout.ViewEvent
import loaders.ResolveLambda
import measure.PlacedItem
import measure.Placement
import messages.ClassifierRef
import messages.MessageSource
import mutations.AttributeMutation
import mutations.ScopedSubscriptionMutation
import mutations.SubscriptionMutation
import mutations.TagGroupMutation
import operations.ChannelInfo
import operations.ChannelItem
import operations.ChannelSpec
import operations.ConfigSnapshot
import operations.DescriptionChannel
import operations.DescriptionItem
import operations.ImageItem
import operations.ItemWrapper
import operations.RadioChannel
import operations.RadioItem
import operations.RadioOptions
import operations.SectionItem
import operations.SerializerProvider
import operations.SwitchChannel
import operations.SwitchItem
import operations.SwitchOptions
import operations.TerminatorItem
import origins.DataOrigin
import platform.FrameCallbackHolder
import platform.ReadyCallbackHolder
import platform.RunOnceFlag
import platform.ViewHolderFactory
import platform.ViewProvider
import preferences.EmailPlatform
import preferences.ItemStyle
import preferences.ListItem
import preferences.SmsPlatform
import reflection.TypeProjection
import reflection.Variance
import remote.RemoteData
import render.DrawCallback
import runtime.FrameClock
import runtime.MutableValue
import schedules.ScheduledItem
import signals.SignalChannel
import app.sync.AudienceUpdateStore
import sync.CameraState
import sync.RemoteSource
import java.util.concurrent.CancellationException

/**
 * The target is captured once and reused on every call; id must match the branch whose casts the
 * target satisfies, and any id outside 0 to 28 falls to the frame-callback removal branch.
 */
class DispatchLambda(val target: Any?, val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (id) {
        0 -> { (target as ScoreView).contentDescription = p0 as String; Unit }
        1 -> { (target as TextInputView).contentDescription = p0 as String; Unit }
        2 ->
            { (target as CheckableView).checkableView.a.contentDescription = p0 as String; Unit }
        3 -> { Placement.place(p0 as Placement, target as PlacedItem); Unit }
        4 -> { (target as CameraX2).result }
        // Toggles a channel: an inactive channel gets a job launched, while an active one has its
        // running and pending jobs cancelled and dropped from both maps; the result's second flag
        // is true only when a job was launched.
        5 -> {
            val channel = p0 as ChannelInfo
            val active = ChannelStates.isActive(channel)
            val tracker = target as ChannelJobTracker
            if (!active) {
                tracker.launchChannelJob(channel, false)
            } else {
                tracker.channelJobs[channel]?.cancel(null)
                tracker.channelJobs.remove(channel)
                tracker.pendingChannelJobs[channel]?.cancel(null)
                tracker.pendingChannelJobs.remove(channel)
            }
            ChannelUpdateResult(false, !active)
        }
        6 -> {
            // The list item's content and the captured style together produce the diff result
            // returned to the caller.
            DiffResult.of((p0 as ListItem).content(), target as ItemStyle)
        }
        7 -> {
            val measurer = target as LayoutMeasurer
            val measurements = p0 as LayoutState

            // An unplaced state contributes no lines at all.
            if (measurements.isPlaced()) {
                // Dirty lines are laid out again first so the line map read below is current.
                if (measurements.lines().dirty) {
                    measurements.layoutChildren()
                }

                // Add the lines reported by the child itself.
                for ((line, position) in measurements.lines().lineMap) {
                    LayoutMeasurer.addLine(measurer, line, position, measurements.innerNode())
                }

                // Walk up to the owner, adding the lines of each node in between.
                var node = measurements.innerNode().parent!!
                while (node != (measurer.owner as LayoutState).innerNode()) {
                    for (line in measurer.linesOf(node).keys) {
                        LayoutMeasurer.addLine(measurer, line, measurer.positionOf(node, line), node)
                    }
                    node = node.parent!!
                }
            }
            Unit
        }
        // Always reports the event as handled by returning true.
        8 -> { (target as EventSink).dispatch(p0 as ViewEvent); true }
        // The configuration is copied, so later changes to the passed object do not reach the
        // stored value.
        9 -> { (target as MutableValue<Configuration>).value = Configuration(p0 as Configuration); Unit }
        10 -> { ViewHolderFactory(target as ViewProvider) }
        11 -> {
            // The flag is global, so across all instances only the first call ever offers to the
            // channel.
            if (RunOnceFlag.triggered.compareAndSet(false, true)) {
                (target as SignalChannel).offer(Unit)
            }
            Unit
        }
        12 -> {
            val scope = p0 as DrawScope
            val canvas = scope.drawContext().canvas()
            (target as ReadyCallbackHolder).onDraw?.invoke(canvas, scope.drawContext().layer as GraphicsLayer?)
            Unit
        }
        13 -> {
            (target as DrawCallback).invoke(p0 as Canvas, null)
            Unit
        }
        // Only email and SMS platforms accept input, and for both the text must be non-null and
        // not blank; any other platform rejects everything.
        14 -> {
            val text = p0 as String?
            when ((target as ContactChannelDialogInputView).h_3) {
                is EmailPlatform -> text != null && !text.isBlank()
                is SmsPlatform -> text != null && !text.isBlank()
                else -> false
            }
        }
        // The entry's key is ignored; the check is whether its view's transition name appears in
        // the captured collection.
        15 -> {
            p0 as Map.Entry<*, *>
            (target as Collection<String>).contains(ViewCompat.getTransitionName(p0.value as View))
        }
        16 -> {
            p0 as Throwable?
            val jobFuture = target as androidx.work.m_2<*>
            // A cancellation cancels the future, any other error is unwrapped one level to its
            // cause when present and set as the failure, and a null throwable requires the future
            // to be done already, otherwise require throws IllegalArgumentException.
            p0?.let {
                when (it) {
                    is CancellationException -> jobFuture.a.cancel(true)
                    else -> {
                        val cause = it.cause ?: it
                        jobFuture.a.setException(cause)
                    }
                }
            } ?: require(jobFuture.a.isDone)
            Unit
        }
        17 -> {
            (target as ListenableFuture<*>).cancel(false)
            Unit
        }
        18 -> {
            // A null Uri becomes the string "null" via Kotlin's nullable toString.
            ClassifierRef((target as Uri?).toString(), p0 as String?, MessageSource.APP, null)
        }
        19 -> {
            // Mask 3 keeps the defaults of the first two copied values.
            val updated = CameraState.copyWith(p0 as CameraState, null, target as RemoteData, 3)
            // Only a remote source has its origin marked as remote data; other sources pass
            // through unchanged.
            val source = updated.source
            if (source is RemoteSource) {
                source.info.origin = DataOrigin.REMOTE_DATA
            }
            updated
        }
        20 -> {
            p0 as FontRequest
            val family = p0.fontFamily
            // The lookup key is rebuilt from family, weight, style and synthesis, so requests
            // equal in those four fields share one cache entry.
            val key = FontRequest(family, p0.fontWeight, p0.fontStyle, p0.fontSynthesis)
            val loader = target as FontLoader
            val cache = loader.cache
            val load = ResolveLambda(loader, key, 27)

            // A cached result that may not be kept is dropped and loaded again.
            val cached = synchronized(cache.lock) {
                val entry = cache.entries.get(key) as FontResult?
                if (entry != null && !entry.cacheable) {
                    cache.entries.remove(key)
                }
                entry?.takeIf { it.cacheable }
            }

            // Loading runs outside the lock, so two callers may load the same key at once; any
            // loading exception is rethrown as IllegalStateException.
            val result = cached ?: run {
                val loaded = try {
                    load.invoke(ResolveLambda(cache, key, 28)) as FontResult
                } catch (e: Exception) {
                    throw IllegalStateException("Could not load font", e)
                }
                synchronized(cache.lock) {
                    // Re-checking under the lock keeps an entry stored meanwhile by another
                    // caller, yet this call still returns its own loaded result.
                    if (cache.entries.get(key) == null && loaded.cacheable) {
                        cache.entries.put(key, loaded)
                    }
                }
                loaded
            }
            result.typeface
        }
        21 -> {
            val batches = (target as AudienceUpdateStore).getPendingAudienceUpdate()

            val tags = ArrayList<TagGroupMutation>()
            val attributes = ArrayList<AttributeMutation>()
            val subscriptions = ArrayList<SubscriptionMutation>()

            // Every pending batch is flattened in order, skipping null parts, into one list per
            // mutation kind.
            batches.forEach { batch ->
                batch.a?.let { tags.addAll(it as List<TagGroupMutation>) }
                batch.b?.let { attributes.addAll(it as List<AttributeMutation>) }
                batch.c?.let { subscriptions.addAll(it as List<SubscriptionMutation>) }
            }

            // An empty list becomes null, so for example batches with tags but no attributes yield
            // a tag list, null attributes and null subscriptions.
            val tagList = tags.takeIf { it.isNotEmpty() }
            val attributeList = attributes.takeIf { it.isNotEmpty() }
            val subscriptionList = subscriptions.takeIf { it.isNotEmpty() }

            ChannelOverrides(tagList, attributeList, subscriptionList)
        }
        22 -> {
            val requestedId = p0 as String
            val snapshot = target as ConfigSnapshot
            val identity = snapshot.identity()

            // Without an identity, or when the requested id is not the current contact id, all
            // four override parts are null.
            if (identity == null) {
                ContactOverrides(null, null, null, null)
            } else {
                val operations = snapshot.operations().map { it.operation }

                if (requestedId == identity.contactId) {
                    val tags = ArrayList<TagGroupMutation>()
                    val attributes = ArrayList<AttributeMutation>()
                    val subscriptions = ArrayList<ScopedSubscriptionMutation>()
                    val channels = ArrayList<ItemWrapper>()
                    var lastNamedUserId: String? = null

                    for (operation in operations) {
                        // A terminator ends the scan; operations after it are never applied.
                        if (operation is TerminatorItem) {
                            break
                        }
                        if (operation is ChannelSpec) {
                            // Stop at the first operation that belongs to another named user.
                            if (!identity.isAnonymous && operation.namedUserId != identity.namedUserId ||
                                lastNamedUserId != null && lastNamedUserId != operation.namedUserId
                            ) {
                                break
                            }
                            lastNamedUserId = operation.namedUserId
                            continue
                        }
                        // Each remaining operation adds its tags, attributes and subscriptions or
                        // one channel entry; unmatched kinds are skipped.
                        when (operation) {
                            is SectionItem -> {
                                operation.tags?.let { tags.addAll(it) }
                                operation.attributes?.let { attributes.addAll(it) }
                                operation.subscriptions?.let { subscriptions.addAll(it) }
                            }
                            is SwitchItem -> channels += ChannelItem(
                                SwitchChannel(SwitchOptions(operation.identifier, operation.name))
                            )
                            is RadioItem -> channels += ChannelItem(
                                RadioChannel(RadioOptions(operation.address, operation.options))
                            )
                            is ImageItem -> channels += SerializerProvider(operation.value, null)
                            is DescriptionItem -> channels += DescriptionChannel(
                                operation.identifier,
                                operation.label
                            )
                            else -> {}
                        }
                    }

                    ContactOverrides(tags, attributes, subscriptions, channels)
                } else {
                    ContactOverrides(null, null, null, null)
                }
            }
        }
        23 -> {
            val projection = p0 as TypeProjection
            val variance = projection.variance

            // A null variance means a star projection, printed as "*".
            when {
                variance == null -> "*"
                else -> {
                    val type = projection.type
                    val typeName = (type as? kotlin.jvm.internal.H_2)?.c(true) ?: type.toString()

                    // For example, an OUT projection whose type prints as String yields "out
                    // String", and INVARIANT yields just the type name.
                    when (variance) {
                        Variance.INVARIANT -> typeName
                        Variance.IN -> "in $typeName"
                        Variance.OUT -> "out $typeName"
                        else -> throw UnreachableException(false)
                    }
                }
            }
        }
        // Returns whatever the action itself returns.
        24 -> { (target as Action).invoke() }
        25 -> {
            (target as CancellableFuture).cancel(false)
            Unit
        }
        // Identity comparison with the target prints "(this)" instead of the target's own string
        // form; any other value, including null, uses toString.
        26 -> { if (p0 === target) "(this)" else p0.toString() }
        27 -> { if (p0 === target) "(this)" else p0.toString() }
        28 -> {
            (p0 as ScheduledItem).timeWindow?.isActive(System.currentTimeMillis()) ?: true
        }
        else -> {
            // The fallback branch unregisters the captured holder from the shared choreographer.
            FrameClock.choreographer.removeFrameCallback(target as FrameCallbackHolder)
            Unit
        }
    }
}
