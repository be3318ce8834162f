package futures;

import app.futures.SurfaceHolder;

/** Starts the work that settles a completer; returns a tag naming that work. */
public interface Resolver {
    Object attach(SurfaceHolder holder);
}
