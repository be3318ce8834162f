// Stand-in for ML Kit's built image inference event of a log event.
package Z6;

public class Q5_2 {
    public final Object value;

    public Q5_2(Object builder) {
        this.value = builder;
    }
}
