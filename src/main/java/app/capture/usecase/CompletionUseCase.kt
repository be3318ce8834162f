package app.capture.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Completes workflow tasks once their captures are done; the workflow hears each completion. */
class CompletionUseCase {
    /** Each completed task with the ids of the media it submitted. */
    val completions: PublishSubject<Pair<Any, List<String>>> = PublishSubject.create()

    /** Completes [task] with [mediaIds] when subscribed. */
    fun completeTask(task: Any, mediaIds: List<String>): Completable =
        Completable.fromAction { completions.onNext(task to mediaIds) }
}
