package pipeline

import pipelinecore.StageRunner

/** Makes the runners of pipeline stages. */
interface StageFactory {
    fun createDefault(): StageRunner
    fun create(input: StageInput, config: StageConfig): StageRunner
}
