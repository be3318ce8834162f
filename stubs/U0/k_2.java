// Stand-in for a location request builder: interval b, displacement a.
package U0;

public class k_2 {
    public final int priority;
    public Float a;
    public long b;

    public k_2(int priority) {
        this.priority = priority;
    }
}
