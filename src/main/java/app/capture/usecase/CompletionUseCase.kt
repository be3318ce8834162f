/*
 * Publishes task completions. Each completeTask call returns a Completable that, on subscription,
 * emits the task paired with its media ids to one shared PublishSubject.
 */
package app.capture.usecase

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.workflow.WorkflowConfig
import io.reactivex.rxjava3.core.Completable
import requests.JsonRequest
import io.reactivex.rxjava3.subjects.PublishSubject

class CompletionUseCase {
    /**
     * Keeps no history, so an observer misses any completion emitted before it subscribes.
     */
    val completions: PublishSubject<Pair<Any, List<String>>> = PublishSubject.create()

    fun completeTask(task: Any, mediaIds: List<String>): Completable =
        Completable.fromAction { completions.onNext(task to mediaIds) }

    /**
     * A null id gives an empty list; any other id gives a one-item list.
     */
    fun completeTask(task: Any, mediaId: String?): Completable = completeTask(task, listOfNotNull(mediaId))

    lateinit var workflowConfig: WorkflowConfig

    lateinit var workflowApi: WorkflowApi

    var schedulerProvider: SchedulersProvider = object : SchedulersProvider {}

    fun interface WorkflowApi {
        fun submitTaskResult(workflowRunId: String, taskId: String, body: JsonRequest): Completable
    }
}
