/*
 * Immutable value holding one required flag, with equality, hash and string form derived from that
 * flag.
 */
package components;

public final class ValidatableInfo {
    public final boolean isRequired;
    public ValidatableInfo(boolean isRequired) {
        this.isRequired = isRequired; }
    @Override public final boolean equals(Object that) {
        if (this == that) return true; if (!(that instanceof ValidatableInfo)) return false;
        // Two instances are equal exactly when their flags match, so all required instances are
        // interchangeable.
        ValidatableInfo o = (ValidatableInfo) that; if (isRequired != o.isRequired) return false; return true; }
    @Override public final int hashCode() {
        return Boolean.hashCode(isRequired); }
    @Override public final String toString() { return "ValidatableInfo(isRequired=" + isRequired + ')'; }
}
