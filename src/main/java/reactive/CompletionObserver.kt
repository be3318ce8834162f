package reactive

/** Observes a completable: subscription, error or completion. */
typealias CompletionObserver = io.reactivex.rxjava3.core.CompletableObserver
