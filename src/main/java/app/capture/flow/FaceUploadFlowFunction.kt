package app.capture.flow

import app.ixsafen.workflow.DispatchLambda
import app.screens.LivenessResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import tasks.VideoTask

/**
 * The face video step once its capture may start (the value is the VIDEO step's data bundle):
 * the liveness confirmation screen uploads the recorded video, and its first result among the
 * [uiEvents] finishes the [task] through DispatchLambda case 8.
 */
class FaceUploadFlowFunction(
    val helper: FaceLivenessFlowHelper,
    val uiEvents: Observable<*>,
    val task: VideoTask,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val onResult = DispatchLambda(helper, task, 8)
        return uiEvents
            .filter { it is LivenessResult }
            .map { LivenessResultMapper.invoke(it) }
            .take(1L)
            .flatMap { onResult.invoke(it) as ObservableSource<Any?> }
    }
}
