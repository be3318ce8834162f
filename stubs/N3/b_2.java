// Stand-in for Glide: the format a resource is decoded to.
package N3;

public class b_2 {
}
