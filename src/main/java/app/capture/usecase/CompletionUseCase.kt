package app.capture.usecase

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.workflow.WorkflowConfig
import io.reactivex.rxjava3.core.Completable
import requests.JsonRequest
import io.reactivex.rxjava3.subjects.PublishSubject

/** Completes workflow tasks once their captures are done; the workflow hears each completion. */
class CompletionUseCase {
    /** Each completed task with the ids of the media it submitted. */
    val completions: PublishSubject<Pair<Any, List<String>>> = PublishSubject.create()

    /** Completes [task] with [mediaIds] when subscribed. */
    fun completeTask(task: Any, mediaIds: List<String>): Completable =
        Completable.fromAction { completions.onNext(task to mediaIds) }

    /** Completes [task] with the one media [mediaId]; with none when the id is null. */
    fun completeTask(task: Any, mediaId: String?): Completable = completeTask(task, listOfNotNull(mediaId))

    /** The workflow run the tasks belong to; set by whoever builds the use case. */
    lateinit var workflowConfig: WorkflowConfig

    /** The workflow service that task results are submitted to; set by whoever builds the use case. */
    lateinit var workflowApi: WorkflowApi

    /** Where retries wait. */
    var schedulerProvider: SchedulersProvider = object : SchedulersProvider {}

    /** The workflow service. */
    fun interface WorkflowApi {
        /** Submits [body] as the result of the task [taskId] of the run [workflowRunId]. */
        fun submitTaskResult(workflowRunId: String, taskId: String, body: JsonRequest): Completable
    }
}
