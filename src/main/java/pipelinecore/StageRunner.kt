package pipelinecore

/** Runs one stage of a processing pipeline and returns its output. */
interface StageRunner {
    fun run(): Any?
}
