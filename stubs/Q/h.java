// Stand-in for RxJava's plugin hooks: routes an undeliverable error to RxJavaPlugins.
package Q;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class h {
    private h() {
    }

    public static void h(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
