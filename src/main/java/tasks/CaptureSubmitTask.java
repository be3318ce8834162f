package tasks;

/** A workflow task whose captures are submitted on completion. */
public interface CaptureSubmitTask {
}
