// Stand-in for ML Kit's built inference details of a log event.
package Z6;

public class s5_2 {
    public final Object value;

    public s5_2(Object builder) {
        this.value = builder;
    }
}
