// Stand-in for Kotlin reflection's DescriptorVisibility: a named visibility.
package lg;

public class p_2 {
    public final String a;

    public p_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
