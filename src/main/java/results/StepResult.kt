/*
 * Base class for step results; each subclass reports its own media id.
 */
package results

abstract class StepResult {
    abstract fun mediaId(): Any?
}
