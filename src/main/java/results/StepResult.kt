package results

/** The outcome of one capture step: the media it produced. */
abstract class StepResult {
    abstract fun mediaId(): Any?
}
