// Stand-in for CameraX viewfinder: surface result to completer on release.
package androidx.camera.viewfinder;

import androidx.core.util.Consumer;
import app.futures.FutureCompleter;

public final class p_2 implements Consumer<Object> {
    private final FutureCompleter completer;

    public p_2(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
