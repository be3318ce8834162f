// Stand-in for Glide's RequestManager: builders from defaults; requests.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps default options, default listeners and a plain list of builders; unlike Glide's
 * RequestManager, it ignores the tree node and registers nothing with the lifecycle.
 */
public class RequestManager {
    protected final Glide a;
    protected final Context b;
    private final b4.g_2 lifecycle;
    private final List<RequestBuilder> requests = new ArrayList<>();
    private final List<e4.h> defaultListeners = new ArrayList<>();
    private e4.i defaultOptions = new e4.i();

    public RequestManager(Glide glide, b4.g_2 lifecycle, b4.n_2 treeNode, Context context) {
        this.a = glide;
        this.lifecycle = lifecycle;
        this.b = context;
    }

    synchronized void track(RequestBuilder request) {
        requests.add(request);
    }

    public synchronized List<RequestBuilder> getRequests() {
        return new ArrayList<>(requests);
    }

    public synchronized e4.i getDefaultRequestOptions() {
        return defaultOptions;
    }

    public List<e4.h> getDefaultRequestListeners() {
        return defaultListeners;
    }

    protected synchronized void H(e4.i options) {
        defaultOptions = options;
    }

    public synchronized RequestManager g(e4.i options) {
        defaultOptions = (e4.i) defaultOptions.f_4().a(options);
        return this;
    }

    public RequestManager a(e4.h listener) {
        defaultListeners.add(listener);
        return this;
    }

    public synchronized RequestManager r() {
        requests.clear();
        return this;
    }

    public <R> RequestBuilder k(Class<R> resourceClass) {
        return new RequestBuilder(a, this, resourceClass, b);
    }

    public RequestBuilder l() { return k(Bitmap.class); }
    public RequestBuilder m() { return k(Drawable.class); }
    public RequestBuilder n() { return k(File.class); }
    public RequestBuilder o() { return k(Z3.c_2.class); }
    public RequestBuilder t() { return k(File.class).C0_3(RequestBuilder.p1); }
    public RequestBuilder y(Object model) { return m().X0(model); }
    public RequestBuilder z(String string) { return m().Y0(string); }
}
