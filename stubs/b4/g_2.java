// Stand-in for Glide: the lifecycle a request manager follows; by default always started, as the
// application's lifecycle is.
package b4;

public interface g_2 {
    /** addListener: the listener hears the start at once. */
    default void b(i listener) {
        listener.onStart();
    }

    /** removeListener. */
    default void c(i listener) {
    }
}
