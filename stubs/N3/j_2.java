// Stand-in for Glide: a named request option.
package N3;

public class j_2 {
    public final String key;

    public j_2(String key) {
        this.key = key;
    }
}
