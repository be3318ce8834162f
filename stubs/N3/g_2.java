// Stand-in for Glide: a key that identifies how a resource is encoded.
package N3;

public interface g_2 {
}
