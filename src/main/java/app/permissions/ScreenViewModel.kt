package app.permissions

import androidx.lifecycle.ViewModel
import app.capture.flow.CompletionFlowStarter
import app.capture.flow.CompletionStepController
import app.capture.flow.DocumentCaptureDependencies
import app.capture.flow.FlowDependencies
import app.capture.flow.NavigatorUseCaseHolder
import app.capture.flow.NavigatorWithSubmitUseCase
import app.capture.task.CaptureSdkModuleTask
import app.capture.task.CompletedTask
import app.capture.task.DocumentCaptureRequest
import app.capture.task.DocumentIdTask
import app.capture.task.DocumentTask
import app.capture.task.PhotoUploadTask
import app.capture.task.UnsupportedTask
import app.workflow.errors.WorkflowError
import app.workflow.events.ScreenState
import app.workflow.exit.WorkflowExitRequest
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import tasks.CaptureSubmitTask
import workflowresult.WorkflowResult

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
    class Router(private val navigationManager: FragmentNavigationManager) {
        fun backToRoot() {
            while (navigationManager.currentScreensSnapshot.size > 1) {
                navigationManager.exitCurrentScreen()
            }
        }

        fun navigateTo(screen: Screen) = navigationManager.navigateTo(screen)
    }

    interface TimerTasks {
        val schedulers: SchedulersProvider

        fun checkFlowCompletion(): Single<Any>

        fun onFlowStatus(status: Any): Any
    }

    interface Tracker {
        fun trackFlowCompletion()

        fun trackFlowCancellation()
    }

    val uiEventsSubject: PublishSubject<Any> = PublishSubject.create()

    val flowResult: PublishSubject<WorkflowResult> = PublishSubject.create()

    private val screenState: BehaviorSubject<ScreenState> = BehaviorSubject.create()

    // Emits Unit each time a task finishes, so the next one is fetched.
    val finishedTasks: PublishSubject<Unit> = PublishSubject.create()

    // The latest screen is replayed to new observers.
    fun screen(): Subject<ScreenState> = screenState

    fun onTaskFinished() = finishedTasks.onNext(Unit)

    private val running = CompositeDisposable()

    // Hands each task that nextTask serves to its branch and fetches the next once it finishes, until a
    // result ends the run; an exit request ends it at any time, a failed fetch with a workflow error.
    fun run(nextTask: Single<Any>) {
        running.add(flowResult.subscribe { running.clear() })
        running.add(uiEventsSubject.filter { it === WorkflowExitRequest }.subscribe { handle(it) })
        running.add(
            finishedTasks.startWithItem(Unit)
                .concatMapSingle { nextTask }
                .switchMap { task -> handle(task) as? Observable<*> ?: Observable.empty<Any>() }
                // A task's stream emits Unit once its completion is submitted; other values are its screens' own.
                .filter { it == Unit }
                .subscribe({ handle(it) }, { handle(WorkflowError(it.message)) })
        )
    }

    // The branch whose cast at its head takes the value's type.
    private fun handle(value: Any): Any? = WorkflowTaskHandler(
        when (value) {
            is DocumentCaptureRequest -> 0
            CompletedTask -> 1
            WorkflowExitRequest -> 2
            is DocumentTask -> 4
            Unit -> 5
            is DocumentIdTask -> 6
            is PhotoUploadTask -> 8
            is CaptureSubmitTask -> 10
            is UnsupportedTask -> 11
            is WorkflowError -> 12
            is CaptureSdkModuleTask -> 13
            else -> 15
        },
        this,
    )(value)

    override fun onCleared() = running.dispose()
}
