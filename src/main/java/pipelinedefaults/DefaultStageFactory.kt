package pipelinedefaults

import pipeline.Stage
import pipeline.StageConfig
import pipeline.StageInput

// Used when no stage is configured; passes initial through unchanged.
class DefaultStageFactory(private val initial: Any?) {
    fun createDefault() = Stage(StageInput(initial), StageConfig { it })
}
