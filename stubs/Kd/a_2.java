// Stand-in for Airship's JSON library: JsonException, thrown when a JSON model is missing or has a bad field.
package Kd;

public class a_2 extends Exception {
    public a_2(String message, int unused) {
        super(message);
    }
}
