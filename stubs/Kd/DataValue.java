// Stand-in for Airship's JSON library: JsonValue.wrap, a JSON value made from any plain value, list, map or model.
package Kd;

public class DataValue extends g_2 {
    private DataValue(Object value) {
        super(value);
    }

    /** wrap(value): lists, maps and models stay as they are and are written out by A(). */
    public static DataValue H(Object value) {
        return value instanceof DataValue ? (DataValue) value : new DataValue(value);
    }
}
