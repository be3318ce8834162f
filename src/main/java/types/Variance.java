/*
 * Lists the three variance kinds a type parameter can have: invariant, in and out.
 */
package types;

public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
