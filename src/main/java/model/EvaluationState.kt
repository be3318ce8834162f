package model

// Whether the web module's bootstrap script has run: not yet, due now, or done.
enum class EvaluationState { NOT_EVALUATED, SHOULD_EVALUATE, EVALUATED }
