package app.capture.task

/** A workflow task that captures with the given capture configuration. */
class DocumentTask(val captureConfig: Any?) : tasks.CaptureSubmitTask
