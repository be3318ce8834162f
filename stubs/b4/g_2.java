// Stand-in for Glide's lifecycle: always started by default, as the app's is.
package b4;

public interface g_2 {
    // addListener: the listener hears the start at once.
    default void b(i listener) {
        listener.onStart();
    }

    default void c(i listener) {
    }
}
