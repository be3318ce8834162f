/*
 * Implements several unrelated callback interfaces in one class, whose behaviour depends on the
 * kind code and on the object stored in delegate, while flag holds per-role state. As an Rx
 * observer it forwards to a wrapped observer, turns non-successful HTTP responses into
 * HttpStatusException, and sends errors thrown by the wrapped observer to ErrorHooks; flag then
 * records that the stream already failed so later signals are dropped or reported. Other roles use
 * flag as a one-shot or reentrancy guard: building a FlagBits set, closing a toolbar menu,
 * recycling a resource directly or through a main-looper Handler, and creating story progress
 * indicators on the first update. The rest writes numbers and text into a TextBuffer, picks a text
 * direction, and builds a line-style config.
 */
package app.bridge

import actionbar.ToolbarMenuHost
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.main.R
import callbacks.MessageCallback
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.urbanairship.android.layout.view.PagerIndicatorView
import com.urbanairship.android.layout.view.StoryIndicatorView
import config.BuiltConfig
import errors.CombinedException
import formatting.ItemVisitor
import formatting.VisitedItem
import hooks.ErrorHooks
import http.HttpResponse
import httpadapter.HttpStatusException
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import layoutmodel.ViewStateListener
import layoutprops.IndicatorStyleType
import layoutprops.IndicatorVisibilityMode
import layoutprops.ThemedColor
import menu.MenuCallback
import menu.MenuModel
import playback.FlagBits
import playback.PlaybackChecks
import progress.ContiguousAnimation
import progress.DeterminateProgressDrawable
import progress.DisjointAnimation
import progress.IndeterminateProgressDrawable
import progress.LinearDrawingHelper
import progress.LinearIndicatorSpec
import reactive.StreamObserver
import resources.RecyclableResource
import serial.TextBuffer
import shared.ConfigSource
import shared.FatalErrors
import shared.LineType
import shared.StyleSpec
import shared.StyleWrapper
import styles.StyleBuilder
import text.DirectionAlgorithm
import util.Dimensions

open class MultiTypeWrapper : ViewStateListener, MenuCallback, ItemVisitor, SingleObserver<Any>, ConfigSource,
    StreamObserver {

    /**
     * Selects behaviour in onError, onSubscribe, setEnabled, setVisibility and toString; the Uri
     * and StyleSpec constructors fix it at 8 and 12.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Its type depends on the role, for example SingleObserver, StreamObserver, ToolbarMenuHost,
     * SparseBooleanArray, Handler, indicator views, TextBuffer, StyleSpec or Location, and each
     * method casts it without checking.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Its meaning depends on the role: failed-stream marker for observers, first-item marker in
     * appendItem, reentrancy guard in onCloseMenu and recycleOrSend, built marker in build,
     * initialized marker in updateIndicators, thick-line choice in buildConfig and fallback
     * direction in isRtl.
     */
    @JvmField
    var flag = false

    /**
     * The Boolean only tells this signature apart; delegate stays null and flag false.
     */
    constructor(i: Int, ignored: Boolean) {
        kind = i
    }

    constructor(uri: Uri, flagValue: Boolean, ignored: Boolean) {
        kind = 8
        delegate = uri
        flag = flagValue
    }

    /**
     * Unlike the (obj, i, ignored) form, flag starts true here.
     */
    constructor(obj: Any?, i: Int) {
        kind = i
        delegate = obj
        flag = true
    }

    constructor(obj: Any?, i: Int, ignored: Boolean) {
        kind = i
        delegate = obj
    }

    constructor(obj: Any?, b: Boolean, i: Int) {
        kind = i
        delegate = obj
        flag = b
    }

    constructor(b: Boolean, styleSpec: StyleSpec?) {
        kind = 12
        flag = b
        delegate = styleSpec
    }

    constructor(i: Int) {
        kind = i
        // Kind 13 gets a SparseBooleanArray for appendKey and build; every other kind gets a
        // main-looper Handler for recycleOrSend.
        when (i) {
            13 -> delegate = SparseBooleanArray()
            else -> delegate = Handler(Looper.getMainLooper(), MessageCallback(1))
        }
    }

    /**
     * Stores the algorithm under kind 2, then flag becomes the direction isRtl returns when no
     * strong character decides.
     */
    constructor(algorithm: DirectionAlgorithm?, b: Boolean) : this(algorithm, 2, false) {
        flag = b
    }

    override fun buildConfig(): BuiltConfig {
        val builder = StyleBuilder()
        // A raised flag selects thick lines, otherwise thin.
        builder.lineType = if (flag) LineType.TYPE_THICK else LineType.TYPE_THIN

        val styleArgs = androidx.recyclerview.widget.L_2(1, false)
        // The delegate is cast to StyleSpec, so this only works on an instance whose delegate
        // holds one or is null.
        styleArgs.b = delegate as StyleSpec?
        builder.wrapper = StyleWrapper(styleArgs)
        return BuiltConfig(builder, 0, 0.toByte())
    }

    override fun onError(e: Throwable) {
        when (kind) {
            11 -> {
                // For kind 11 a raised flag means onSubscribe already failed, so the error
                // bypasses the wrapped observer and goes straight to ErrorHooks.
                if (flag) {
                    ErrorHooks.onError(e)
                } else {
                    try {
                        val observer = delegate as SingleObserver<*>
                        observer.onError(e)
                    } catch (inner: Throwable) {
                        // Fatal throwables are rethrown first; any other failure of the wrapped
                        // observer is reported together with the original error.
                        FatalErrors.throwIfFatal(inner)
                        ErrorHooks.onError(CombinedException(e, inner))
                    }
                }
            }
            else -> {
                if (!flag) {
                    val observer = delegate as StreamObserver
                    observer.onError(e)
                } else {
                    val error = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
                    error.initCause(e)
                    ErrorHooks.onError(error)
                }
            }
        }
    }

    override fun onComplete() {
        // Completion is dropped after onNext has reported an HTTP error, so the stream never both
        // fails and completes.
        if (!flag) {
            (delegate as StreamObserver).onComplete()
        }
    }

    override fun appendItem(value: VisitedItem, i: Int) {
        val first = flag
        val builder = delegate as StringBuilder
        // Joins indexes with a comma separator: with flag starting true, calls with 3, 5 and 7
        // produce "3, 5, 7". Only i is appended; value is not used.
        if (first) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(i)
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            11 -> {
                try {
                    val observer = delegate as SingleObserver<*>
                    observer.onSubscribe(d)
                } catch (e: Throwable) {
                    // If the wrapped observer throws on subscribe, flag is raised so later
                    // onSuccess is dropped and onError bypasses it, and the upstream is disposed.
                    FatalErrors.throwIfFatal(e)
                    flag = true
                    d.dispose()
                    ErrorHooks.onError(e)
                }
            }
            else -> (delegate as StreamObserver).onSubscribe(d)
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // The flag blocks reentry while the menu is closing, for example if closing triggers
        // another close callback; it is cleared again at the end.
        if (flag) {
            return
        }

        flag = true
        val toolbarHost = delegate as ToolbarMenuHost
        val actionMenuView = toolbarHost.toolbarWrapper.a.a
        if (actionMenuView != null) {
            val presenter = actionMenuView.t
            if (presenter != null) {
                presenter.j()
                val popupHelper = presenter.t
                popupHelper?.a()
            }
        }

        toolbarHost.windowCallback.onPanelClosed(108, menu)
        flag = false
    }

    fun appendKey(key: Int) {
        // Keys can only be added before build(); afterwards checkState rejects them.
        PlaybackChecks.checkState(!flag)
        (delegate as SparseBooleanArray).append(key, true)
    }

    override fun onNext(o: Any?) {
        val response = o as HttpResponse
        val successful = response.raw.isSuccessful()
        val observer = delegate as StreamObserver
        if (successful) {
            observer.onNext(response.body)
        } else {
            // Raising the flag first makes a later onComplete a no-op and a later onError an
            // AssertionError report.
            flag = true
            val error = HttpStatusException(response)
            try {
                observer.onError(error)
            } catch (e: Throwable) {
                FatalErrors.throwIfFatal(e)
                ErrorHooks.onError(CombinedException(error, e))
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val toolbarHost = delegate as ToolbarMenuHost
        toolbarHost.windowCallback.onMenuOpened(108, menu)
        // Always reports the submenu as handled after notifying the window callback.
        return true
    }

    fun build(): FlagBits {
        // Single use: a second build() fails the state check, and so does any appendKey
        // afterwards.
        PlaybackChecks.checkState(!flag)
        flag = true
        return FlagBits(delegate as SparseBooleanArray)
    }

    fun isFlagRaised(): Boolean {
        return flag
    }

    fun raiseFlag() {
        flag = true
    }

    fun isRtl(sequence: CharSequence?, count: Int): Boolean {
        // Throws if the sequence is null, count is negative, or count exceeds its length; with a
        // length of 3, a count of 4 is rejected.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        // The delegate is only checked for null here; with none, the flag is returned without
        // scanning.
        if (delegate as DirectionAlgorithm? == null) {
            return isFlagRaised()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
        var state = 2
        var index = 0
        // Stops at the first strongly directional character among the first count: "abc" gives
        // left-to-right, a Hebrew first letter gives right-to-left, and digits or spaces are
        // skipped.
        while (index < count && state == 2) {
            state = when (Character.getDirectionality(sequence[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> isFlagRaised()
        }
    }

    fun clearFlag() {
        flag = false
    }

    fun updateIndicators(pageCount: Int, pageIndex: Int, progress: Int, durations: List<Int?>) {
        val initialized = flag
        val storyIndicatorView = delegate as StoryIndicatorView
        // The indicators are only created on the first call, and only if the model has a style;
        // later calls just update progress.
        if (!initialized) {
            flag = true

            val model = storyIndicatorView.a
            val style = model.style
            if (style != null) {
                // Half the configured spacing goes on each side of a gap; spacing 8 becomes 4 dp
                // per side, an 8 dp gap, and the integer division turns 5 into 2 dp.
                val spacing = Dimensions.dpToPx(storyIndicatorView.context, (style.spacing / 2).toFloat()).toInt()
                for (index in 0 until pageCount) {
                    val progressIndicator =
                        LinearProgressIndicator(storyIndicatorView.context, null, 2130969343, R.style.Widget_MaterialComponents_LinearProgressIndicator)
                    val context = progressIndicator.context
                    val spec = progressIndicator.a as LinearIndicatorSpec
                    progressIndicator.setIndeterminateDrawable(
                        IndeterminateProgressDrawable(
                            context,
                            spec,
                            LinearDrawingHelper(spec),
                            if (spec.animationType == 0) ContiguousAnimation(spec) else DisjointAnimation(context, spec)
                        )
                    )
                    progressIndicator.setProgressDrawable(
                        DeterminateProgressDrawable(progressIndicator.context, spec, LinearDrawingHelper(spec))
                    )
                    val viewIds = model.viewIds
                    // Ids are reused when present and newly generated ones are stored back in the
                    // model, so rebuilt indicators keep the same ids.
                    var viewId = viewIds[index]
                    if (viewId == null) {
                        viewId = View.generateViewId()
                        viewIds[index] = viewId
                    }
                    progressIndicator.setId((viewId as Number).toInt())
                    // A maximum of 100 matches the 0 and 100 values set below for pages after and
                    // before the current one.
                    progressIndicator.setMax(100)
                    progressIndicator.setIndicatorColor((style.progressColor as ThemedColor).resolve(progressIndicator.context))
                    progressIndicator.setTrackColor((style.trackColor as ThemedColor).resolve(progressIndicator.context))
                    progressIndicator.setIndicatorDirection(2)
                    progressIndicator.setIndeterminate(false)

                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // The first and last indicators get no outer margin, so spacing only appears
                    // between neighbours.
                    params.marginStart = if (index == 0) 0 else spacing
                    params.marginEnd = if (index == pageCount - 1) 0 else spacing

                    when (style.styleType as IndicatorStyleType?) {
                        // Segment style, or no style type, gives equal widths.
                        null, IndicatorStyleType.STORY_INDICATOR_STYLE_SEGMENT -> params.weight = 1f
                        IndicatorStyleType.STORY_INDICATOR_STYLE_SCALE -> {
                            val duration = durations[index]
                            if (duration != null) {
                                // Scale style sizes by duration: durations 5 and 10 make the
                                // second indicator twice as wide; a page with no duration is
                                // hidden.
                                params.weight = duration.toFloat()
                            } else {
                                progressIndicator.setVisibility(View.GONE)
                            }
                        }
                        else -> {}
                    }

                    storyIndicatorView.addView(progressIndicator, params)
                    storyIndicatorView.b.add(progressIndicator)
                }
            }
        }

        // Only an increase over the value last stored in c animates; with 40 stored, 60 animates
        // and 30 does not.
        val animate = progress > storyIndicatorView.c
        storyIndicatorView.c = progress
        val indicators = storyIndicatorView.b
        if (!indicators.isEmpty() && indicators.size > pageIndex) {
            for (index in 0 until pageCount) {
                val view = indicators[index] as? LinearProgressIndicator
                if (view != null) {
                    val model = storyIndicatorView.a
                    // The current page shows the given progress; later pages are reset to 0 and
                    // earlier ones filled to 100, both without animation. In CURRENT_PAGE mode
                    // only the current page is visible.
                    if (index == pageIndex) {
                        if (model.visibilityMode == IndicatorVisibilityMode.CURRENT_PAGE) {
                            view.setVisibility(View.VISIBLE)
                        }
                        view.b(progress, animate)
                    } else {
                        if (model.visibilityMode == IndicatorVisibilityMode.CURRENT_PAGE) {
                            view.setVisibility(View.GONE)
                        }
                        if (index > pageIndex) {
                            view.b(0, false)
                        } else {
                            view.b(100, false)
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(o: Any) {
        // Success is dropped once onSubscribe has failed; an exception thrown by the wrapped
        // observer is reported rather than rethrown, unless it is fatal.
        if (!flag) {
            try {
                @Suppress("UNCHECKED_CAST")
                val observer = delegate as SingleObserver<Any>
                observer.onSuccess(o)
            } catch (e: Throwable) {
                FatalErrors.throwIfFatal(e)
                ErrorHooks.onError(e)
            }
        }
    }

    fun writeByte(v: Byte) {
        (delegate as TextBuffer).append(v.toLong().toString())
    }

    fun writeChar(c: Char) {
        val buffer = delegate as TextBuffer
        // Room for one more char is ensured first, then the char is stored directly and length
        // advanced.
        buffer.ensureCapacity(buffer.length, 1)
        (buffer.chars as CharArray)[buffer.length++] = c
    }

    fun writeInt(v: Int) {
        (delegate as TextBuffer).append(v.toLong().toString())
    }

    fun writeLong(v: Long) {
        (delegate as TextBuffer).append(v.toLong().toString())
    }

    override fun setEnabled(enabled: Boolean) {
        when (kind) {
            // Kind 4 drives a pager indicator; any other kind assumes a story indicator.
            4 -> {
                val pagerIndicatorView = delegate as PagerIndicatorView
                pagerIndicatorView.setEnabled(enabled)
            }
            else -> {
                val storyIndicatorView = delegate as StoryIndicatorView
                storyIndicatorView.setEnabled(enabled)
            }
        }
    }

    override fun setVisibility(hidden: Boolean) {
        when (kind) {
            4 -> {
                val pagerIndicatorView = delegate as PagerIndicatorView
                // Hidden maps to GONE, so the view gives up its layout space instead of just
                // turning invisible.
                pagerIndicatorView.setVisibility(if (hidden) View.GONE else View.VISIBLE)
            }
            else -> {
                val storyIndicatorView = delegate as StoryIndicatorView
                storyIndicatorView.setVisibility(if (hidden) View.GONE else View.VISIBLE)
            }
        }
    }

    fun writeString(v: String) {
        (delegate as TextBuffer).append(v)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 0 reports flag as the horizontal reversal, always false for the vertical one,
            // and the stored Location.
            0 -> "Metadata{" +
                    "mIsReversedHorizontal=" + flag +
                    ", mIsReversedVertical=" + false +
                    ", mLocation=" + (delegate as Location?) +
                    "}"

            7 -> {
                // Kind 7 prints FALL_THROUGH when flagged, otherwise the delegate's text.
                if (flag) "FALL_THROUGH" else delegate.toString()
            }
            else -> super.toString()
        }
    }

    fun writeShort(v: Short) {
        (delegate as TextBuffer).append(v.toLong().toString())
    }

    @Synchronized
    fun recycleOrSend(resource: RecyclableResource, deferred: Boolean) {
        // Recycles inline only when not already recycling and not deferred; a nested call from
        // inside recycle() or a deferred request is posted to the Handler as message 1 instead.
        if (!flag && !deferred) {
            flag = true
            resource.recycle()
            flag = false
        } else {
            (delegate as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    fun reset() {
    }

    fun onClear() {
    }

    fun createLongFlag(value: Long, name: String): com.google.android.gms.internal.auth.q_2 {
        return com.google.android.gms.internal.auth.q_2(this, name, value, 0)
    }

    fun createBooleanFlag(name: String, value: Boolean): com.google.android.gms.internal.auth.q_2 {
        return com.google.android.gms.internal.auth.q_2(this, name, value, 1)
    }
}
