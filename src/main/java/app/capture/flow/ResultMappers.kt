package app.capture.flow

import app.capture.events.BackstackSnapshotEvent
import app.capture.events.BackstackSnapshotRequest
import app.capture.events.CaptureStepDataBundleHolder
import app.permissions.AvcHostResultProperty
import app.permissions.CaptureResultAccessor
import app.screens.LivenessResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import app.capture.events.CaptureResultHolder as EventCaptureResultHolder
import app.capture.result.CaptureResultHolder as ResultCaptureResultHolder
import app.workflow.events.AvcHostResultHolder
import app.workflow.events.CaptureResultHolder as WorkflowCaptureResultHolder

/*
 * The item mappers that DispatchFunction.apply picks by id. Each reads one field of the stream
 * item through the project's property references, so an item of another type fails with
 * ClassCastException.
 */

// Id 0: the screens of a snapshot request.
object RequestHistoryMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = BackstackSnapshotEventProperty(value as BackstackSnapshotRequest)
}

// Id 1: the screens of a snapshot event.
object EventHistoryMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = BackstackSnapshotProperty(value as BackstackSnapshotEvent)
}

// Id 3: the capture result of a UI event.
object CaptureResultMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = CaptureResultProperty2(value as EventCaptureResultHolder)
}

// Id 9: the capture result of a step result.
object CaptureResultExtractor : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = captureResultProperty(value as ResultCaptureResultHolder)
}

// Id 14: the capture result of a workflow event.
object CaptureResultSelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = CaptureResultAccessor.instance(value as WorkflowCaptureResultHolder)
}

// Id 10: the motion capture screen's result.
object AvcResultMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = AvcHostResultProperty.instance(value as AvcHostResultHolder)
}

// Id 11: the artifact a completed motion capture uploaded.
object UploadedArtifactMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as AVCHostFragment.AvcHostResult.Completed).uploadedArtifact
}

// Id 12: the liveness confirmation screen's result.
object LivenessResultMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as LivenessResult).result
}

// Id 17: the item handed on as a flow event.
object EventMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value as model.Event
}

// Id 18: the bundle of a capture step.
object StepDataBundleMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = CaptureStepDataBundleProperty(value as CaptureStepDataBundleHolder)
}
