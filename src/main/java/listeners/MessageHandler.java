/*
 * Wraps an Android Handler. obtainRegistry reaches TagRegistry's package-private pool and gets a
 * new holder when the pool is empty.
 */
package listeners;

import android.os.Handler;

public final class MessageHandler {
    public final Handler handler;

    public MessageHandler(Handler handler) {
        this.handler = handler;
    }

    // A message holder from the pool.
    public static TagRegistry obtainRegistry() {
        return TagRegistry.obtain();
    }
}
