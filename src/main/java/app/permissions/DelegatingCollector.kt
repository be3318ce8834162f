/*
 * Adapts three receiver functions to a value collector so emitted values reach them: a loading
 * screen's state renderer, a pager's page-view reporter, and a message channel's send. emit casts
 * each value to the type that function takes. getFunctionDelegate builds a function reference
 * naming the same receiver and function, and equals and hashCode rely on it. As a result, two
 * collectors over the same receiver and function compare equal.
 */
package app.permissions

import reporter.EventReporter
import app.components.PagerComponent
import app.contexts.LayoutContexts
import app.reporting.event.PageViewEvent
import app.flow.ValueCollector
import app.queue.MessageChannel
import app.queue.MessageSender
import state.PagerData
import app.reporting.VisibilityTimer
import app.subscriptions.ChannelUpdate
import app.ui.TextViews
import com.ixsafen.android.sdk.capture.utils.toInvisible
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Collector that forwards emitted values to a function of [target]; [variant] selects which. */
class DelegatingCollector(@JvmField val target: Any?, @JvmField val variant: Int) : ValueCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val state = value as ViewState
                // Throws UninitializedPropertyAccessException when binding is not set yet.
                val binding = (target as WorkflowLoadingFragment).binding
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                val isHidden = state == HiddenState
                val subtitle = binding.subtitle
                val title = binding.title
                // HiddenState hides title and subtitle, and a WaitingMessage shows both with its
                // texts. Any other state leaves the views as they are.
                if (isHidden) {
                    title.toInvisible()
                    subtitle.toInvisible()
                } else if (state is WaitingMessage) {
                    title.toVisible()
                    subtitle.toVisible()
                    TextViews.applyText(title, state.titleId)
                    TextViews.applyText(subtitle, state.subTitleId)
                }
            }
            1 -> {
                val pagerData = value as PagerData
                val component = target as PagerComponent
                // The event carries the display timer's elapsed milliseconds at emit time. The
                // report uses a copy of the layout context that holds pagerData.
                val event = PageViewEvent(pagerData, (component.environment.displayTimer as VisibilityTimer).elapsedMillis())
                val layoutContext = LayoutContexts.copyWith(component.layoutContext, null, pagerData, null, 5)
                (component.environment.reporter as EventReporter).report(event, layoutContext)
            }
            else -> (target as MessageChannel<ChannelUpdate>).send(value as ChannelUpdate)
        }
    }

    /**
     * Compares only the function delegates, not variant or target directly.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ValueCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = when (variant) {
        0 -> AdaptedFunctionReference(
            2, target as WorkflowLoadingFragment, WorkflowLoadingFragment::class.java,
            "renderState",
            "renderState(Lcom/ixsafen/workflow/internal/ui/WorkflowLoadingViewModel\$ViewState;)V", 4
        )
        1 -> AdaptedFunctionReference(
            2, target as PagerComponent, PagerComponent::class.java, "reportPageView",
            "reportPageView(Lcom/urbanairship/android/layout/reporting/PagerData;)V", 4
        )
        else -> FunctionReferenceImpl(
            2, target as MessageChannel<*>, MessageSender::class.java, "send",
            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
        )
    }

    /**
     * Derived from the same delegate as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
