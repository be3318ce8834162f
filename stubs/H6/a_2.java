// Stand-in for Airship request-callback args; also an ML Kit log event.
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
