package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Hands errors that no stream can deliver to the global error handler. */
public final class ErrorHooks {
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
