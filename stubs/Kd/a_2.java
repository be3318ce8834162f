// Stand-in for Airship's JsonException: a missing or bad JSON field.
package Kd;

public class a_2 extends Exception {
    public a_2(String message, int unused) {
        super(message);
    }
}
