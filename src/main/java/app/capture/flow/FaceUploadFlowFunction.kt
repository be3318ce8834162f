/*
 * Function that, when invoked, builds a stream: it takes the first liveness result from the UI
 * events and hands it to a dispatch lambda, whose returned source becomes the output.
 */
package app.capture.flow

import app.ixsafen.workflow.DispatchLambda
import app.screens.LivenessResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import tasks.VideoTask

// Liveness screen uploads the video; its first result finishes the task (DispatchLambda case 8).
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
