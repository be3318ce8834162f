/*
 * Immutable pair of a camera state type and an optional error, compared by value. Two instances
 * are equal when their types are equal and their errors are either both null or equal. The
 * constructor rejects a null type, so equals and hashCode can dereference type without a check.
 */
package app.bridge;

public final class CameraState {

    public final CameraStateType type;

    public final CameraStateError error;

    public CameraState(
            CameraStateType type,
            CameraStateError error) {
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
            // The error is stored as given and may be null; equals, hashCode and toString all
            // handle the null case.
            this.error = error;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof CameraState) {
            CameraState that = (CameraState) o;
            if (this.type.equals(that.type)) {
                if (this.error == null) {
                    result = that.error == null;
                } else if (!this.error.equals(that.error)) {
                    return false;
                }
                return result;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash. A null error
        // contributes 0, which keeps this consistent with equals treating two null errors as
        // equal.
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.error == null ? 0 : this.error.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CameraState{"
                + "type=" + this.type
                + ", error=" + this.error
                + "}";
    }

}
