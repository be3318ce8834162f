/*
 * Holds two untyped values in one object, one primary and one secondary, without checking either.
 */
package handlers

import app.capture.flow.FlowDependencies
import io.reactivex.rxjava3.core.Observable
import tasks.ImageTask

/**
 * For each result, runs the coordinator's face task on it and emits the outcome as an Observable.
 */
class CaptureEventHandler(val coordinator: FlowDependencies, val task: ImageTask, val kind: Int) : (Any?) -> Any? {
    /**
     * A null result throws NullPointerException before the task runs.
     */
    override fun invoke(result: Any?): Observable<Any> = coordinator.executeFaceTask(task, result!!).toObservable()
}
