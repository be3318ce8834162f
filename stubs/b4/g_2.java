// Stand-in for Glide: the lifecycle a request manager follows.
package b4;

public interface g_2 {
}
