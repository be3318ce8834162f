package rxcompletable

/** Observer of a source that only completes or fails. */
typealias CompletionObserver = io.reactivex.rxjava3.core.CompletableObserver
