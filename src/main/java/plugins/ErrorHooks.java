/*
 * Forwards each error to RxJava's global error handler.
 */
package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorHooks {
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
