/*
 * Runs its config's transform on its input's value and returns the result.
 */
package pipeline

class Stage(val input: StageInput, val config: StageConfig) {
    fun run(): Any? = config.transform(input.value)
}
