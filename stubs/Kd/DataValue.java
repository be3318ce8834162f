// Stand-in for Airship's JsonValue.wrap: a JSON value from any value.
package Kd;

public class DataValue extends g_2 {
    private DataValue(Object value) {
        super(value);
    }

    // wrap(value): lists, maps and models stay as they are; A() writes them out.
    public static DataValue H(Object value) {
        return value instanceof DataValue ? (DataValue) value : new DataValue(value);
    }
}
