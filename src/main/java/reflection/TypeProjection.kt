package reflection

enum class Variance { INVARIANT, IN, OUT }

// A star projection when variance is null.
class TypeProjection(val variance: Variance?, val type: Any?)
