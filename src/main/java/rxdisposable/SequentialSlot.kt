package rxdisposable

/** Holds the current disposable of a sequence; replacing it keeps the disposed state. */
typealias SequentialSlot = io.reactivex.rxjava3.internal.disposables.SequentialDisposable
