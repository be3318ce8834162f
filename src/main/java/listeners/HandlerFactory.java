package listeners;

import android.os.Handler;
import android.os.Looper;

/** Makes the message handler for a looper. */
public interface HandlerFactory {
    MessageHandler createHandler(Looper looper, Handler.Callback callback);

    /** Plain Android handlers. */
    HandlerFactory DEFAULT = (looper, callback) -> new MessageHandler(new Handler(looper, callback));
}
