package handlers

import app.capture.flow.FlowDependencies
import io.reactivex.rxjava3.core.Observable
import tasks.ImageTask

/** Submits each step result of [task] through the flow ([kind] names the flow step). */
class CaptureEventHandler(val coordinator: FlowDependencies, val task: ImageTask, val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Observable<Any> = coordinator.executeFaceTask(task, result!!).toObservable()
}
