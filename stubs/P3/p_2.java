// Stand-in for Glide: which data the disk cache keeps.
package P3;

public class p_2 {
}
