/*
 * Creates stage runners, either a default one or one built from an input and a config.
 */
package pipeline

import pipelinecore.StageRunner

interface StageFactory {
    fun createDefault(): StageRunner
    fun create(input: StageInput, config: StageConfig): StageRunner
}
