package pipeline

/** The value a stage starts from. */
class StageInput(val value: Any?)
