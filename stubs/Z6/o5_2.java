// Stand-in for ML Kit's built image details of a log event.
package Z6;

public class o5_2 {
    public final Object value;

    public o5_2(Object builder) {
        this.value = builder;
    }
}
