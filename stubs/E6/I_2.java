// Stand-in for ML Kit's preconditions.
package E6;

public class I_2 {
    public static Object j(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
