/*
 * Extends Glide's RequestManager so that every request builder it creates is an
 * ImageRequestBuilder, and so that options stored through H arrive as ImageRequestOptions. The k
 * override constructs the builder and m routes Drawable requests through k. The typed load helpers
 * start either from m() or from the base t, y and z methods, and cast the result. The g and r
 * overrides forward to addTarget and clearRequests, which call the super versions directly, and
 * those two methods and setDefaultOptions all hold this manager's lock.
 */
package expo.modules.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

/**
 * Request manager that creates {@link ImageRequestBuilder} instances.
 */
public class ImageRequestManager extends RequestManager {

  /**
   * The five-argument constructor at the end ignores its int and passes the same values.
   */
  public ImageRequestManager(Glide glide, b4.g_2 lifecycle, b4.n_2 requestManagerTreeNode, Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  public final void H(e4.i target) {
    // An ImageRequestOptions is passed to the base unchanged, and anything else goes through a new
    // ImageRequestOptions(0).
    if (target instanceof ImageRequestOptions) {
      super.H(target);
    } else {
      // Plain options are wrapped so the stored options are always ImageRequestOptions.
      super.H(new ImageRequestOptions(0).setOptionsFromInstance(target));
    }
  }

  @NonNull
  public final ImageRequestManager addRequestOptions(@NonNull e4.h requestOptions) {
    // Goes to the base a, the same call that the a override makes, and both return this manager.
    super.a(requestOptions);
    return ImageRequestManager.this;
  }

  @NonNull
  public final synchronized ImageRequestManager addTarget(@NonNull e4.i target) {
    // Synchronized on this manager, the same lock that clearRequests and setDefaultOptions hold.
    // The g override calls here, so base-typed callers also take the lock. Because this method
    // calls super.g, the pair cannot loop.
    super.g(target);
    return ImageRequestManager.this;
  }

  @NonNull
  @CheckResult
  @Override
  public final <ResourceType> ImageRequestBuilder<ResourceType> k(@NonNull Class<ResourceType> resourceClass) {
    // Every builder this manager makes, whether directly or through m, is built here from the base
    // fields a and b, this manager and the resource class. The trailing 0 picks the five-argument
    // constructor, which ignores it.
    return new ImageRequestBuilder<>(a, this, resourceClass, b, 0);
  }

  @NonNull
  public final ImageRequestBuilder<Bitmap> asBitmap() {
    // Goes through the base l. The cast throws ClassCastException if that builder is not an
    // ImageRequestBuilder.
    return (ImageRequestBuilder) super.l();
  }

  @NonNull
  @CheckResult
  @Override
  public final ImageRequestBuilder<Drawable> m() {
    // This Drawable builder is the starting point for loadBitmap, loadDrawable, loadUri, loadFile,
    // loadInteger, loadUrl and loadBytes.
    return k(Drawable.class);
  }

  @NonNull
  @CheckResult
  public final ImageRequestBuilder<File> asFile() {
    return (ImageRequestBuilder) super.n();
  }

  @NonNull
  @CheckResult
  public final ImageRequestBuilder<Z3.c_2> asGif() {
    return (ImageRequestBuilder) super.o();
  }

  @NonNull
  public final synchronized ImageRequestManager clearRequests() {
    // Calls super.r directly. The r override below calls clearRequests, so calling r here would
    // recurse without end.
    super.r();
    return this;
  }

  public final RequestBuilder loadAsFileUntyped(Object object) {
    return loadAsFile(object);
  }

  @NonNull
  public final ImageRequestBuilder<File> loadAsFile(@Nullable Object object) {
    // Starts from the base t builder and sets the model through the builder's X0 override, which
    // ends in a1.
    return (ImageRequestBuilder) ((ImageRequestBuilder) super.t()).X0(object);
  }

  @NonNull
  public final ImageRequestBuilder<File> asFileBuilder() {
    return (ImageRequestBuilder) super.t();
  }

  public final RequestBuilder loadBitmapUntyped(Bitmap bitmap) {
    return loadBitmap(bitmap);
  }

  public final RequestBuilder loadDrawableUntyped(Drawable drawable) {
    return loadDrawable(drawable);
  }

  public final RequestBuilder loadUriUntyped(Uri uri) {
    return loadUri(uri);
  }

  public final RequestBuilder loadFileUntyped(File file) {
    return loadFile(file);
  }

  public final RequestBuilder loadIntegerUntyped(Integer integer) {
    return loadInteger(integer);
  }

  @Override
  public final RequestManager a(e4.h requestOptions) {
    super.a(requestOptions);
    return this;
  }

  @Deprecated
  public final RequestBuilder loadUrlUntyped(URL url) {
    return loadUrl(url);
  }

  public final RequestBuilder loadBytesUntyped(byte[] bytes) {
    return loadBytes(bytes);
  }

  public final ImageRequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
    return (ImageRequestBuilder) m().T0(bitmap);
  }

  public final ImageRequestBuilder<Drawable> loadDrawable(Drawable drawable) {
    return (ImageRequestBuilder) m().U0(drawable);
  }

  public final ImageRequestBuilder<Drawable> loadUri(Uri uri) {
    return (ImageRequestBuilder) m().V0(uri);
  }

  public final ImageRequestBuilder<Drawable> loadFile(File file) {
    // loadFile and loadUrl use the builder's named helpers, and both reach a1.
    return (ImageRequestBuilder) m().loadFile(file);
  }

  @Override
  public final RequestManager g(e4.i target) {
    addTarget(target);
    return this;
  }

  public final ImageRequestBuilder<Drawable> loadInteger(Integer integer) {
    return (ImageRequestBuilder) m().W0(integer);
  }

  public final ImageRequestBuilder<Drawable> loadModel(Object model) {
    // loadModel and loadString go through the base y and z rather than m, then cast the result.
    return (ImageRequestBuilder) super.y(model);
  }

  public final ImageRequestBuilder<Drawable> loadString(String string) {
    return (ImageRequestBuilder) super.z(string);
  }

  @Deprecated
  public final ImageRequestBuilder<Drawable> loadUrl(URL url) {
    return (ImageRequestBuilder) m().loadUrl(url);
  }

  public final ImageRequestBuilder<Drawable> loadBytes(byte[] bytes) {
    return (ImageRequestBuilder) m().Z0(bytes);
  }

  @Override
  public final RequestBuilder l() {
    return (ImageRequestBuilder) super.l();
  }

  public final Object loadBitmapAsObject(Bitmap bitmap) {
    return loadBitmap(bitmap);
  }

  public final Object loadDrawableAsObject(Drawable drawable) {
    return loadDrawable(drawable);
  }

  @Override
  public final RequestBuilder n() {
    return (ImageRequestBuilder) super.n();
  }

  public final Object loadUriAsObject(Uri uri) {
    return loadUri(uri);
  }

  @Override
  public final RequestBuilder o() {
    return (ImageRequestBuilder) super.o();
  }

  public final Object loadFileAsObject(File file) {
    return loadFile(file);
  }

  public final Object loadIntegerAsObject(Integer integer) {
    return loadInteger(integer);
  }

  public final Object loadModelAsObject(Object model) {
    return (ImageRequestBuilder) super.y(model);
  }

  @Override
  public final RequestManager r() {
    // Base-typed callers reach the synchronized clearRequests this way, which calls super.r.
    clearRequests();
    return this;
  }

  public final Object loadStringAsObject(String string) {
    return (ImageRequestBuilder) super.z(string);
  }

  @Deprecated
  public final Object loadUrlAsObject(URL url) {
    return loadUrl(url);
  }

  @Override
  public final RequestBuilder t() {
    return (ImageRequestBuilder) super.t();
  }

  public final Object loadBytesAsObject(byte[] bytes) {
    return loadBytes(bytes);
  }

  public final RequestManager setDefaultOptionsUntyped(e4.i options) {
    setDefaultOptions(options);
    return this;
  }

  public final ImageRequestManager setDefaultOptions(e4.i options) {
    // Java monitors are reentrant, so the inner block re-enters the lock already held and cannot
    // deadlock. H runs under this manager's lock, the same one addTarget and clearRequests use.
    synchronized (this) {
      synchronized (this) {
        H(options);
      }
    }
    return this;
  }

  @Override
  public final RequestBuilder y(Object model) {
    return (ImageRequestBuilder) super.y(model);
  }

  @Override
  public final RequestBuilder z(String string) {
    return (ImageRequestBuilder) super.z(string);
  }

  public ImageRequestManager(Glide glide, b4.g_2 lifecycle, b4.n_2 requestManagerTreeNode, Context context, int unused) {
    // Ignores the int and behaves like the four-argument constructor.
    super(glide, lifecycle, requestManagerTreeNode, context);
  }
}
