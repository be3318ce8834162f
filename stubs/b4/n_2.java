// Stand-in for Glide: the place of a request manager in its tree of managers.
package b4;

public interface n_2 {
}
