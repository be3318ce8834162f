// Stand-in for RxJava's hooks: undeliverable errors go to RxJavaPlugins.
package Q;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class h {
    private h() {
    }

    public static void h(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
