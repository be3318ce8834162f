/*
 * Maps values through a WorkflowViewModel according to mode. Mode 1 turns a workflow task into a
 * stream of view states, mode 0 delays a single waiting message, and any other mode writes a view
 * state into the view model. Mode 1 builds a mode-0 handler to delay each of its messages. The
 * last branch is the sink that publishes whatever states the stream emits.
 */
package app.permissions

import com.ixsafen.workflow.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import java.util.concurrent.TimeUnit
import tasks.BackEvent
import tasks.WorkflowTask
import waiting.WaitingScreenThreshold

internal class WaitingScreensHandler(
    val viewModel: WorkflowViewModel,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (mode) {
        // A null delay becomes 0, so the message is emitted at once, still on the single
        // scheduler.
        0 -> with(value as WaitingMessage) {
            Observable.just(this).delay(delayInMs ?: 0L, TimeUnit.MILLISECONDS, viewModel.schedulersProvider.single)
        }
        1 -> {
            val task = value as WorkflowTask
            with(viewModel) {
                // Waiting messages are produced only when the remote flag is on and the task is a
                // BackEvent. All other tasks get the default state.
                if (remoteConfig.isStudiosWaitingScreensEnabled && task is BackEvent) {
                    // A threshold that comes back null also means no delay. Some title and
                    // subtitle ids repeat on purpose across entries.
                    val messages = arrayListOf(
                        WaitingMessage(
                            titleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_1,
                            subTitleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_1,
                            delayInMs = null,
                        ),
                        WaitingMessage(
                            titleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_2,
                            subTitleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_2,
                            delayInMs = remoteConfig.studioWaitingScreensTimeThresholds[WaitingScreenThreshold.SECOND_MESSAGE],
                        ),
                        WaitingMessage(
                            titleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_2,
                            subTitleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_3,
                            delayInMs = remoteConfig.studioWaitingScreensTimeThresholds[WaitingScreenThreshold.THIRD_MESSAGE],
                        ),
                        WaitingMessage(
                            titleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_3,
                            subTitleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_4,
                            delayInMs = remoteConfig.studioWaitingScreensTimeThresholds[WaitingScreenThreshold.FOURTH_MESSAGE],
                        ),
                        WaitingMessage(
                            titleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_4,
                            subTitleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_5,
                            delayInMs = remoteConfig.studioWaitingScreensTimeThresholds[WaitingScreenThreshold.FIFTH_MESSAGE],
                        ),
                        WaitingMessage(
                            titleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_3,
                            subTitleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_4,
                            delayInMs = remoteConfig.studioWaitingScreensTimeThresholds[WaitingScreenThreshold.SIXTH_MESSAGE],
                        ),
                        WaitingMessage(
                            titleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_title_4,
                            subTitleId = R.string.ixsafen_studio_between_interactive_tasks_waiting_subtitle_5,
                            delayInMs = remoteConfig.studioWaitingScreensTimeThresholds[WaitingScreenThreshold.SEVENTH_MESSAGE],
                        )
                    )
                    // Each message is emitted after its own delay
                    val delayMessage = WaitingScreensHandler(this, 0)
                    // flatMap subscribes to all seven delayed streams together, so the delays are
                    // not cumulative. Each one counts from the same start. For example, thresholds
                    // of 5000 and 10000 ms show the second and third messages at 5 s and 10 s, not
                    // at 15 s. Emission order follows the delay values, not the list order.
                    Observable.fromIterable(messages).flatMap { message -> delayMessage(message) as ObservableSource<*> }
                } else {
                    // Emits only the default state, which clears any waiting screen state.
                    Observable.just(DefaultViewState)
                }
            }
        }
        else -> {
            // The value must be a ViewState, or the cast throws.
            viewModel.stateFlow.value = value as ViewState
            // Unit is returned because this branch is used only for its side effect.
            Unit
        }
    }
}
