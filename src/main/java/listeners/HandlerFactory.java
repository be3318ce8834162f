/*
 * Creates MessageHandlers; DEFAULT wraps a Handler that delivers messages to callback on looper's
 * thread.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;

public interface HandlerFactory {
    MessageHandler createHandler(Looper looper, Handler.Callback callback);

    HandlerFactory DEFAULT = (looper, callback) -> new MessageHandler(new Handler(looper, callback));
}
