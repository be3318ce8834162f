// Stand-in for Airship: the arguments of a request callback; also an ML Kit log event and its kind.
package H6;

public class a_2 {
    public Object event;
    public int kind;

    public a_2() {
    }

    public a_2(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
