/*
 * Holds the value a stage passes to its transform.
 */
package pipeline

class StageInput(val value: Any?)
