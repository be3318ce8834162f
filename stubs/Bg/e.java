// Stand-in for ML Kit's model info: its log description.
package Bg;

public class e {
    private final Object description;

    public e(Object description) {
        this.description = description;
    }

    public Object g() {
        return description;
    }
}
