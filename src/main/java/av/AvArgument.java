/*
 * Holds a map of named values, stored as passed without copying.
 */
package av;

public final class AvArgument {
    public final java.util.Map<String, Object> values;

    public AvArgument(java.util.Map<String, Object> values) {
        this.values = values;
    }
}
