// Stand-in for Glide: plain request options.
package e4;

public class i extends a_2 {
}
