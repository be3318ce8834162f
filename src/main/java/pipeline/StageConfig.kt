package pipeline

/** What a stage does to its input. */
class StageConfig(val transform: (Any?) -> Any?)
