// Stand-in for Glide's RequestBuilder: stores settings, loads nothing.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RequestBuilder extends e4.a_2 {
    // The options of a download-only request.
    public static final e4.i p1 = (e4.i) new e4.i().k0(Priority.LOW).b0();

    private final Glide glide;
    private final RequestManager requestManager;
    private final Class<?> transcodeClass;
    private final Context context;
    private Object model;
    private RequestBuilder errorBuilder;
    private RequestBuilder thumbnail;
    private List<RequestBuilder> thumbnails;
    private float thumbnailSizeMultiplier;
    private List<e4.h> listeners = new ArrayList<>();
    private TransitionOptions transitionOptions;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (requestManager != null) {
            requestManager.track(this);
            super.a(requestManager.getDefaultRequestOptions());
            listeners.addAll(requestManager.getDefaultRequestListeners());
        }
    }

    public RequestBuilder(Class<?> transcodeClass, RequestBuilder other) {
        this.glide = other.glide;
        this.requestManager = other.requestManager;
        this.transcodeClass = transcodeClass;
        this.context = other.context;
        this.model = other.model;
        super.a(other);
        listeners.addAll(other.listeners);
    }

    public Class<?> getTranscodeClass() { return transcodeClass; }
    public Object getModel() { return model; }
    public RequestBuilder getErrorBuilder() { return errorBuilder; }
    public RequestBuilder getThumbnail() { return thumbnail; }
    public List<RequestBuilder> getThumbnails() { return thumbnails; }
    public float getThumbnailSizeMultiplier() { return thumbnailSizeMultiplier; }
    public List<e4.h> getListeners() { return listeners; }
    public TransitionOptions getTransitionOptions() { return transitionOptions; }

    public RequestBuilder a1(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Only sets the model; Glide's load for a Bitmap or a Drawable also sets disk caching to NONE.
     */
    public RequestBuilder T0(Bitmap bitmap) { return a1(bitmap); }
    public RequestBuilder U0(Drawable drawable) { return a1(drawable); }
    public RequestBuilder V0(Uri uri) { return a1(uri); }
    public RequestBuilder W0(Integer resourceId) { return a1(resourceId); }
    public RequestBuilder X0(Object model) { return a1(model); }
    public RequestBuilder Y0(String string) { return a1(string); }
    public RequestBuilder Z0(byte[] bytes) { return a1(bytes); }

    public RequestBuilder B0(e4.h listener) {
        listeners.add(listener);
        return this;
    }

    public RequestBuilder S0(e4.h listener) {
        listeners.clear();
        listeners.add(listener);
        return this;
    }

    public RequestBuilder C0_3(e4.a_2 options) {
        super.a(options);
        return this;
    }

    public RequestBuilder I0(RequestBuilder errorBuilder) {
        this.errorBuilder = errorBuilder;
        return this;
    }

    public RequestBuilder h1(RequestBuilder thumbnail) {
        this.thumbnail = thumbnail;
        this.thumbnails = null;
        return this;
    }

    public RequestBuilder i1(List thumbnails) {
        this.thumbnails = thumbnails;
        this.thumbnail = null;
        return this;
    }

    /**
     * No range check; Glide throws IllegalArgumentException unless the multiplier is between 0 and
     * 1.
     */
    public RequestBuilder g1(float sizeMultiplier) {
        this.thumbnailSizeMultiplier = sizeMultiplier;
        return this;
    }

    /**
     * Accepts null; Glide's transition rejects a null option with a NullPointerException.
     */
    public RequestBuilder j1(TransitionOptions transitionOptions) {
        this.transitionOptions = transitionOptions;
        return this;
    }

    /**
     * Copies the listener and thumbnail lists but shares the error and thumbnail builders and the
     * transition options, which Glide's clone clones as well.
     */
    public RequestBuilder F0_3() {
        RequestBuilder copy = (RequestBuilder) copy();
        copy.listeners = new ArrayList<>(listeners);
        if (thumbnails != null) copy.thumbnails = new ArrayList<>(thumbnails);
        return copy;
    }

    public RequestBuilder J0() {
        return new RequestBuilder(File.class, this).C0_3(p1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RequestBuilder) || !super.equals(other)) return false;
        RequestBuilder that = (RequestBuilder) other;
        return transcodeClass == that.transcodeClass && Objects.equals(model, that.model)
                && Objects.equals(errorBuilder, that.errorBuilder) && Objects.equals(thumbnail, that.thumbnail)
                && Objects.equals(thumbnails, that.thumbnails) && listeners.equals(that.listeners)
                && Objects.equals(transitionOptions, that.transitionOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), transcodeClass, model);
    }
}
