// Stand-in for Airship: a shared component keeping the last value sent to it.
package Nd;

public class n_2 {
    private static final n_2 shared = new n_2();

    public String a;

    public static n_2 f() {
        return shared;
    }

    public void g(String value) {
        a = value;
    }
}
