/*
 * Holds the transform a stage applies to its input value.
 */
package pipeline

class StageConfig(val transform: (Any?) -> Any?)
