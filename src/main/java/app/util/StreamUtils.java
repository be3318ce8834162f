/*
 * Closes a Closeable and ignores IOException; any other exception, including the
 * NullPointerException from a null argument, still propagates.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
