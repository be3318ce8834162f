// Stand-in for CameraX view: surface result to the completer on release.
package androidx.camera.view;

import androidx.core.util.Consumer;
import app.futures.FutureCompleter;

public final class t_2 implements Consumer<Object> {
    private final FutureCompleter completer;
    private final int kind;

    public t_2(FutureCompleter completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
