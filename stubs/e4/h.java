// Stand-in for Glide: a listener that hears how a request ends.
package e4;

public interface h {
}
