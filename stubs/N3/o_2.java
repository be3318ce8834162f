// Stand-in for Glide: a transformation applied to a loaded resource.
package N3;

public interface o_2 {
}
