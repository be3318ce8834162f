/*
 * Wraps one target object and a numeric mode so that a single class can serve as an RxJava
 * consumer, transformer, function and predicate, a component factory, and a window-insets
 * listener. Each callback casts the target to the type that the mode calls for and forwards the
 * value to it. If the mode does not match the target's real type, the call throws a
 * ClassCastException. The transformer path builds a nested CallbackAdapter in mode 3 around a
 * DispatchLambda, so one adapter creates another to act as its switchMap function.
 */
package app.permissions

import android.app.Activity
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import binding.ActivityBinding
import com.urbanairship.iam.view.BannerView
import components.ComponentCreator
import components.ComponentLookup
import app.ixsafen.workflow.DispatchLambda
import app.pager.Factory
import app.capture.flow.BackstackFunction
import app.capture.flow.DocumentCompletionFunction
import app.capture.flow.FaceUploadFlowFunction
import app.capture.flow.SubmitErrorLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import providers.ActivityProvider
import app.dragdrop.DragCallbackLambda
import results.ResultHandler
import results.StepResult
import app.flow.support.SwitchFunction1
import tasks.WorkflowEvent

// The mode selects which wrapped target handles each callback.
class CallbackAdapter(
    val target: Any?,
    val mode: Int
): Consumer<Any?>, ObservableTransformer<Any?, Any?>, Function<Any?, Any?>, ComponentCreator, Factory<Any?>,
    OnApplyWindowInsetsListener, Predicate<Any?> {

    /**
     * Modes 1 and 5 share the FormatBuilder2 target. Any mode other than 0, 1, 5 and 12 goes to
     * SwitchFunction1.
     */
    override fun accept(value: Any?) {
        when (this.mode) {
            0 -> (this.target as MediaId).invoke(value)
            1,
            5 -> (this.target as FormatBuilder2).invoke(value)
            12 -> (this.target as BackstackFunction).invoke(value)
            else -> (this.target as SwitchFunction1).invoke(value)
        }
    }

    /**
     * The target must be a ScreenViewModel. Upstream is only handed to the DispatchLambda. Each
     * matching UI event switches to the stream that the mode-3 adapter returns, and switchMap
     * disposes the stream from the previous event.
     */
    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
        val viewModel = this.target as ScreenViewModel
        return viewModel.uiEventsSubject
            .filter(EventMapper.UI_EVENT)
            .cast(WorkflowEvent::class.java)
            .switchMap(CallbackAdapter(DispatchLambda(upstream, viewModel, 2), 3) as Function<WorkflowEvent, ObservableSource<Any?>>)
    }

    /**
     * The target must be an ActivityProvider whose host is an Activity. Otherwise the cast throws.
     */
    override fun create(): Any? {
        return ActivityBinding((this.target as ActivityProvider).host as Activity)
    }

    /**
     * The container is ignored, so every call builds a fresh binding through create.
     */
    override fun createComponent(container: ComponentLookup?): Any? = create()

    /**
     * Each child, in index order, gets its own copy of the insets. The original insets object is
     * returned as it came in.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val banner = target as BannerView
        val childCount: Int = banner.childCount
        var i = 0
        while (i < childCount) {
            ViewCompat.dispatchApplyWindowInsets(banner.getChildAt(i), WindowInsetsCompat(insets))
            i++
        }
        return insets
    }

    /**
     * Mode 14 returns the delegate's result cast to Boolean. Every other mode requires value to be
     * a Throwable, logs it, and always returns true.
     */
    override fun test(value: Any?): Boolean {
        return when (this.mode) {
            14 -> (target as SwitchFunction1).invoke(value) as Boolean
            22,
            25 -> {
                (target as SubmitErrorLogger).invoke(value as Throwable)
                true
            }
            else -> {
                (target as SubmitErrorLogger).invoke(value as Throwable)
                true
            }
        }
    }

    /**
     * Mode 7 calls nothing. It only checks the types of target and value and returns the value
     * itself as a StepResult.
     */
    override fun apply(value: Any?): Any? = when (this.mode) {
        // Mode 3 is the mode that apply(upstream) uses for its switchMap adapter.
        3, 16, 19, 20, 23, 24, 28 -> (this.target as DispatchLambda).invoke(value)
        4,
        6 -> (this.target as FormatBuilder2).invoke(value)
        7 -> {
            target as ResultHandler
            value as StepResult
        }
        10 -> (this.target as BackstackFunction).invoke(value)
        11 -> (this.target as BackstackFunction).invoke(value)
        13,
        17,
        21 -> (this.target as DragCallbackLambda).invoke(value)
        15 -> (this.target as DocumentCompletionFunction).invoke(value)
        18 -> (this.target as SwitchFunction1).invoke(value)
        else -> (this.target as FaceUploadFlowFunction).invoke(value)
    }
}
