package types;

/** The variance of a type argument: as written, `in` (consumer) or `out` (producer). */
public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
