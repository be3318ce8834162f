/*
 * Capture submit task carrying an untyped capture configuration.
 */
package app.capture.task

class DocumentTask(val captureConfig: Any?) : tasks.CaptureSubmitTask
