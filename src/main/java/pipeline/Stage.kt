package pipeline

/** One step of a pipeline: config's transform applied to input. */
class Stage(val input: StageInput, val config: StageConfig) {
    fun run(): Any? = config.transform(input.value)
}
