// Stand-in for Glide: an animated GIF resource.
package Z3;

public class c_2 {
}
