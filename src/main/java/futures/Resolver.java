package futures;

import app.futures.FutureCompleter;
import app.futures.SurfaceHolder;

// A resolver takes one kind of completer: the other call fails.
public interface Resolver {
    default Object attach(SurfaceHolder holder) {
        throw new UnsupportedOperationException("This resolver takes a future completer");
    }

    default Object attachCompleter(FutureCompleter completer) {
        throw new UnsupportedOperationException("This resolver takes a camera-control completer");
    }
}
