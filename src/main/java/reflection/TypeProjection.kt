package reflection

/** The variance of a type argument. */
enum class Variance { INVARIANT, IN, OUT }

/** A type argument: [type] with its [variance], or a star projection when [variance] is null. */
class TypeProjection(val variance: Variance?, val type: Any?)
