package app.permissions

import androidx.lifecycle.ViewModel
import app.capture.flow.CompletionFlowStarter
import app.capture.flow.CompletionStepController
import app.capture.flow.DocumentCaptureDependencies
import app.capture.flow.FlowDependencies
import app.capture.flow.NavigatorUseCaseHolder
import app.capture.flow.NavigatorWithSubmitUseCase
import app.workflow.events.ScreenState
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import workflowresult.WorkflowResult

/**
 * The workflow screen's view model: the UI events its tasks wait for, the screen it shows, the
 * workflow's result, and the collaborators each task runs with.
 */
class ScreenViewModel(
    val documentCaptureDependencies: DocumentCaptureDependencies,
    val navigatorUseCaseHolder: NavigatorUseCaseHolder,
    val completionFlowStarter: CompletionFlowStarter,
    val completionStepController: CompletionStepController,
    val flowDependencies: FlowDependencies,
    val navigatorWithSubmitUseCase: NavigatorWithSubmitUseCase,
    val router: Router,
    val timerTasks: TimerTasks,
    val tracker: Tracker,
) : ViewModel() {
    /** Moves on the workflow's back stack of screens. */
    class Router(private val navigationManager: FragmentNavigationManager) {
        /** Leaves every screen above the first one. */
        fun backToRoot() {
            while (navigationManager.currentScreensSnapshot.size > 1) {
                navigationManager.exitCurrentScreen()
            }
        }

        fun navigateTo(screen: Screen) = navigationManager.navigateTo(screen)
    }

    /** Asks the workflow service whether the flow is done, on the [schedulers]' timer. */
    interface TimerTasks {
        val schedulers: SchedulersProvider

        fun checkFlowCompletion(): Single<Any>

        fun onFlowStatus(status: Any): Any
    }

    /** Reports how the flow ended. */
    interface Tracker {
        fun trackFlowCompletion()

        fun trackFlowCancellation()
    }

    /** Every UI event of the workflow's screens. */
    val uiEventsSubject: PublishSubject<Any> = PublishSubject.create()

    /** How the workflow ended. */
    val flowResult: PublishSubject<WorkflowResult> = PublishSubject.create()

    private val screenState: BehaviorSubject<ScreenState> = BehaviorSubject.create()

    /** Emits Unit each time a task finishes, so the next one is fetched. */
    val finishedTasks: PublishSubject<Unit> = PublishSubject.create()

    /** The screen shown; the latest one is replayed to new observers. */
    fun screen(): Subject<ScreenState> = screenState

    fun onTaskFinished() = finishedTasks.onNext(Unit)
}
