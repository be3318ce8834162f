package pipelinedefaults

import pipeline.Stage
import pipeline.StageConfig
import pipeline.StageInput

/** The stage used when none is configured: it passes initial through unchanged. */
class DefaultStageFactory(private val initial: Any?) {
    fun createDefault() = Stage(StageInput(initial), StageConfig { it })
}
