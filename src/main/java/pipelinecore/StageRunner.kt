/*
 * Anything that runs and returns a result, which may be null.
 */
package pipelinecore

interface StageRunner {
    fun run(): Any?
}
