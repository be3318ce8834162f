// Stand-in for CameraX's DeferrableSurface: a() closes; termination e.
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import futures.ListenableCompletableFuture;

public class c0_2 {
    public boolean closed;
    private int useCount;
    private final Surface surface;
    // The prescribed size, format and use-case class.
    public final Size h;
    public final int i;
    public final Class<?> j;
    public final ListenableCompletableFuture<Void> e = new ListenableCompletableFuture<>();

    public c0_2() {
        this(null, null, 0, null);
    }

    /**
     * The surface is fixed here; CameraX's DeferrableSurface is abstract and gets it from each
     * subclass's provideSurface.
     */
    public c0_2(Surface surface, Size size, int format, Class<?> useCase) {
        this.surface = surface;
        this.h = size;
        this.i = format;
        this.j = useCase;
    }

    public void a() {
        synchronized (this) {
            closed = true;
            if (useCount > 0) return;
        }
        e.complete(null);
    }

    // getSurface: a failed future once closed.
    public ListenableFuture<Surface> c() {
        ListenableCompletableFuture<Surface> future = new ListenableCompletableFuture<>();
        synchronized (this) {
            if (closed) future.completeExceptionally(new b0_2("DeferrableSurface already closed.", this));
            else future.complete(surface);
        }
        return future;
    }

    public synchronized void incrementUseCount() throws b0_2 {
        if (closed) throw new b0_2("Cannot begin use on a closed surface.", this);
        useCount++;
    }

    public void b() {
        synchronized (this) {
            if (useCount == 0) throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            useCount--;
            if (useCount > 0 || !closed) return;
        }
        e.complete(null);
    }

    public synchronized int getUseCount() {
        return useCount;
    }
}
