/*
 * Wraps a Glide RequestBuilder so that option setters, transformation helpers and model loaders
 * all hand back this subclass, letting callers chain calls without losing the type. Nearly every
 * method forwards to one base-class method and casts the result, so the base must return an
 * ImageRequestBuilder or the cast throws ClassCastException. Many base methods are reached twice:
 * once through a final override that keeps the base name and return type, and again under a
 * descriptive name; both end in the same base call, so a change to one should be mirrored in the
 * other. Copies come from F0_3, and loadModel and J0 build nested or new builders from this one.
 */
package expo.modules.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Request builder whose option and load methods return {@link ImageRequestBuilder}.
 *
 * @param <TranscodeType> The type of resource that the builder is requesting.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
  /**
   * Copy constructor: the new builder starts from another builder's state for the given transcode
   * class. J0 reaches the same base constructor through the three-argument form below.
   */
  public ImageRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder other) {
    super(transcodeClass, other);
  }

  /**
   * Forwards to loadModel, so a null argument takes the reset branch there. The declared type is
   * the base RequestBuilder, for callers that expect that type.
   */
  public final RequestBuilder loadObject(@Nullable Object o) {
    return loadModel(o);
  }

  /**
   * Each setter like this forwards one argument to a base method and casts, keeping the chain
   * typed. The cast throws ClassCastException if the base hands back a different builder type.
   */
  public final ImageRequestBuilder<TranscodeType> setSkipCacheFlag(boolean skip) {
    return (ImageRequestBuilder) super.r0(skip);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setResourceClass(@NonNull Class<?> clazz) {
    return (ImageRequestBuilder) super.g(clazz);
  }

  /**
   * Keeps the base return type but still returns this class. addRequestListener reaches the same
   * base call with the narrower type.
   */
  @Override
  public final RequestBuilder B0(@NonNull e4.h listener) {
    return (ImageRequestBuilder) super.B0(listener);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setPlaceholderResId(@DrawableRes int resId) {
    return (ImageRequestBuilder) super.o(resId);
  }

  public final ImageRequestBuilder<TranscodeType> setTheme(@NonNull Resources.Theme theme) {
    return (ImageRequestBuilder) super.s0(theme);
  }

  /**
   * Same base call as applyOptions and the a override, so options merged through any of the three
   * take one path.
   */
  @Override
  public final RequestBuilder C0_3(@NonNull e4.a_2 options) {
    return (ImageRequestBuilder) super.C0_3(options);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setPlaceholderDrawable(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.p(drawable);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setThumbnail(@Nullable RequestBuilder thumbnail) {
    // Passes a single builder to the base h1. setThumbnails with no arguments passes null to the
    // h1 override, which reaches the same base method.
    return (ImageRequestBuilder) super.h1(thumbnail);
  }

  public final ImageRequestBuilder<TranscodeType> setTransformation(@NonNull N3.b_2 format) {
    return (ImageRequestBuilder) super.t(format);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setSizeMultiplier(float sizeMultiplier) {
    // Uses the base g1, not the q0 that scaleSize uses, so the two size-multiplier methods reach
    // different base methods.
    return (ImageRequestBuilder) super.g1(sizeMultiplier);
  }

  /**
   * Trace for a non-null model: F0_3 copies this builder, and I0(null) then h1(null) are applied
   * to the copy. X0, overridden here to call a1, then sets the model on the copy, and the finished
   * copy is handed to this builder's I0. The value returned is this builder's I0 result, not the
   * copy.
   */
  @SuppressWarnings("unchecked")
  public final ImageRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
    // A null model only resets the request; otherwise a clean copy of this builder loads it.
    return model == null
        ? (ImageRequestBuilder) super.I0(null)
        : (ImageRequestBuilder) super.I0(((ImageRequestBuilder) super.F0_3()).I0(null).h1(null).X0(model));
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setErrorRequest(@Nullable RequestBuilder request) {
    // Same base I0 that loadModel calls, and passing null here makes the same call loadModel makes
    // for a null model.
    return (ImageRequestBuilder) super.I0(request);
  }

  @Override
  public final RequestBuilder F0_3() {
    // Same copy that clone, f_4 and cloneRequest return.
    return (ImageRequestBuilder) super.F0_3();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setErrorResId(@DrawableRes int resId) {
    return (ImageRequestBuilder) super.q(resId);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setRequestListeners(@Nullable List<RequestBuilder> list) {
    // Hands the list to the base i1 as given. setThumbnails builds such a list from its varargs
    // array.
    return (ImageRequestBuilder) super.i1(list);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setErrorDrawable(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.r(drawable);
  }

  @SuppressWarnings("unchecked")
  @SafeVarargs
  public final ImageRequestBuilder<TranscodeType> setThumbnails(@Nullable RequestBuilder... thumbnails) {
    // Example: setThumbnails() or a null array calls h1(null), while setThumbnails(a, b) calls i1
    // with the fixed-size list [a, b], which Arrays.asList backs with the caller's array. Both h1
    // and i1 are the final overrides in this class, and each calls super.
    return (ImageRequestBuilder) ((thumbnails == null || thumbnails.length == 0)
        ? h1(null)
        : i1(Arrays.asList(thumbnails)));
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setTimeoutMs(long timeoutMs) {
    return (ImageRequestBuilder) super.u(timeoutMs);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setTransformations(N3.o_2... transformations) {
    return (ImageRequestBuilder) super.y0(transformations);
  }

  /**
   * The three-argument constructor ignores its int. applyOnSuper skips this class's C0_3 override,
   * so the raw base result is cast only once, here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final ImageRequestBuilder<File> J0() {
    // Builds a File request from this one and applies the base class's static options to it.
    return (ImageRequestBuilder)
        new ImageRequestBuilder<>(File.class, this, 0).applyOnSuper(RequestBuilder.p1);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setRequestOptions(@Nullable TransitionOptions options) {
    return (ImageRequestBuilder) super.j1(options);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setCacheFlag(boolean enabled) {
    return (ImageRequestBuilder) super.z0(enabled);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setSkipCacheOption(boolean enabled) {
    return (ImageRequestBuilder) super.A0(enabled);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final RequestBuilder S0(@NonNull e4.h listener) {
    return (ImageRequestBuilder) super.S0(listener);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setPriorityValue(@NonNull Integer num) {
    // Goes through W0, the same base call as the W0 override and loadIntegerAsObject.
    return (ImageRequestBuilder) super.W0(num);
  }

  @Override
  public final RequestBuilder T0(@Nullable Bitmap bitmap) {
    // setBitmap and loadBitmapAsObject call super.T0 directly and skip this override. The outcome
    // is the same, since the override only casts.
    return (ImageRequestBuilder) super.T0(bitmap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setBitmap(@Nullable Bitmap bitmap) {
    return (ImageRequestBuilder) super.T0(bitmap);
  }

  @Override
  public final RequestBuilder U0(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.U0(drawable);
  }

  @Override
  public final RequestBuilder V0(@Nullable Uri uri) {
    return (ImageRequestBuilder) super.V0(uri);
  }

  @Override
  public final RequestBuilder W0(@Nullable Integer integer) {
    return (ImageRequestBuilder) super.W0(integer);
  }

  public final ImageRequestBuilder<TranscodeType> loadUri(@Nullable Uri uri) {
    return (ImageRequestBuilder) super.V0(uri);
  }

  public final ImageRequestBuilder<TranscodeType> loadFileSource(@Nullable File file) {
    // a1 is not overridden here. loadFile, loadFileAsObject, loadAny, loadString, the URL loaders
    // and the X0 and Y0 overrides all end in this same a1 call.
    return (ImageRequestBuilder) a1(file);
  }

  @Deprecated
  public final ImageRequestBuilder<TranscodeType> loadUrlSource(@Nullable URL url) {
    return (ImageRequestBuilder) a1(url);
  }

  @Deprecated
  public final RequestBuilder loadUrl(@Nullable URL url) {
    // Same as loadUrlSource, but declared with the base return type.
    return (ImageRequestBuilder) a1(url);
  }

  public final ImageRequestBuilder<TranscodeType> loadAny(@Nullable Object model) {
    return (ImageRequestBuilder) a1(model);
  }

  public final ImageRequestBuilder<TranscodeType> loadString(@Nullable String string) {
    return (ImageRequestBuilder) a1(string);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final ImageRequestBuilder<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
    // Same base U0 as the U0 override and loadDrawableAsObject.
    return (ImageRequestBuilder) super.U0(drawable);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final RequestBuilder loadFile(@Nullable File file) {
    return (ImageRequestBuilder) a1(file);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> loadBytes(@Nullable byte[] bytes) {
    // Byte arrays go through Z0 rather than a1.
    return (ImageRequestBuilder) super.Z0(bytes);
  }

  @NonNull
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> cloneOptions() {
    // Calls the base b, not F0_3, so this is a different base operation from cloneRequest.
    return (ImageRequestBuilder) super.b();
  }

  @NonNull
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> clearDefaults() {
    return (ImageRequestBuilder) super.e();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final <Y> ImageRequestBuilder<TranscodeType> transform(
      @NonNull Class<Y> resourceClass, @NonNull N3.o_2 transformation) {
    // The true flag is the only difference from transformOptionalFor, which passes false for the
    // same class and transformation.
    return (ImageRequestBuilder) x0(resourceClass, transformation, true);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> transformMultiple(@NonNull N3.o_2... transformations) {
    // The array is wrapped in one N3.h object and applied with the same true flag that u0 uses for
    // a single transformation. transformAll does the same but returns the base type.
    return (ImageRequestBuilder) v0(new N3.h(transformations), true);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  @CheckResult
  public final e4.a_2 transformFor(@NonNull Class resourceClass, @NonNull N3.o_2 transformation) {
    // The raw Class passes unchecked into the generic transform. The result is the same builder,
    // typed as e4.a_2.
    return transform(resourceClass, transformation);
  }

  @Deprecated
  @NonNull
  @CheckResult
  public final e4.a_2 transformAll(@NonNull N3.o_2[] transformations) {
    return (ImageRequestBuilder) v0(new N3.h(transformations), true);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setTransition(@NonNull e4.h listener) {
    // Same base S0 as the S0 override, whereas addRequestListener uses B0.
    return (ImageRequestBuilder) super.S0(listener);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setEncoder(@NonNull N3.g_2 key) {
    return (ImageRequestBuilder) super.p0(key);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setCompressFormat(@NonNull Bitmap.CompressFormat f) {
    return (ImageRequestBuilder) super.m(f);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setQuality(@IntRange(from = 0, to = 100) int quality) {
    // The value is forwarded unchanged. The 0 to 100 range is declared only by the annotation.
    return (ImageRequestBuilder) super.n(quality);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setDownsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (ImageRequestBuilder) super.l(downsampleStrategy);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setFallback(@DrawableRes int fallbackId) {
    // Of the two setFallback overloads, the resource id goes to i0 and the drawable goes to j0,
    // each unchanged.
    return (ImageRequestBuilder) super.i0(fallbackId);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setFallback(@Nullable Drawable fallbackDrawable) {
    return (ImageRequestBuilder) super.j0(fallbackDrawable);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setTransitionsEnabled(boolean enabled) {
    return (ImageRequestBuilder) super.c0(enabled);
  }

  /**
   * Each AsObject loader returns the same builder as its typed counterpart, declared as Object.
   */
  public final Object loadBitmapAsObject(@Nullable Bitmap bitmap) {
    return (ImageRequestBuilder) super.T0(bitmap);
  }

  public final Object loadDrawableAsObject(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.U0(drawable);
  }

  public final Object loadUriAsObject(@Nullable Uri uri) {
    return (ImageRequestBuilder) super.V0(uri);
  }

  public final Object loadFileAsObject(@Nullable File file) {
    return (ImageRequestBuilder) a1(file);
  }

  public final Object loadIntegerAsObject(@Nullable Integer num) {
    return (ImageRequestBuilder) super.W0(num);
  }

  public final Object loadAnyAsObject(@Nullable Object obj) {
    return (ImageRequestBuilder) a1(obj);
  }

  public final Object loadStringAsObject(@Nullable String str) {
    return (ImageRequestBuilder) a1(str);
  }

  @Deprecated
  public final Object loadUrlAsObject(@Nullable URL url) {
    return (ImageRequestBuilder) a1(url);
  }

  public final Object loadBytesAsObject(@Nullable byte[] bytes) {
    return (ImageRequestBuilder) super.Z0(bytes);
  }

  @NonNull
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> clearFallback() {
    return (ImageRequestBuilder) super.k();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> setTimeoutValue(int timeout) {
    // Takes an int and uses the base t0. setTimeoutMs takes a long and uses the base u, so the two
    // reach different base methods.
    return (ImageRequestBuilder) super.t0(timeout);
  }

  @NonNull
  @CheckResult
  public final ImageRequestBuilder<TranscodeType> clearTransition() {
    return (ImageRequestBuilder) super.d0();
  }

  @Override
  public final e4.a_2 A0(boolean enabled) {
    return (ImageRequestBuilder) super.A0(enabled);
  }

  // Same as setThumbnails, returning the base builder type.
  public final RequestBuilder setThumbnailsUntyped(RequestBuilder[] thumbnails) {
    return setThumbnails(thumbnails);
  }

  public final ImageRequestBuilder<TranscodeType> applyFitCenter() {
    return (ImageRequestBuilder) super.s();
  }

  @Override
  public final ImageRequestBuilder<TranscodeType> u0(N3.o_2 transformation) {
    // Applies a single transformation with true. transformOptional passes the same object with
    // false.
    return (ImageRequestBuilder) v0(transformation, true);
  }

  @Override
  public final RequestBuilder X0(Object model) {
    // Model loading through the base-typed X0 also ends in a1, so the X0 call in loadModel on the
    // copy takes this path.
    return (ImageRequestBuilder) a1(model);
  }

  @Override
  public final RequestBuilder Y0(String string) {
    return (ImageRequestBuilder) a1(string);
  }

  @Override
  public final RequestBuilder Z0(byte[] bytes) {
    return (ImageRequestBuilder) super.Z0(bytes);
  }

  @Override
  public final e4.a_2 a(e4.a_2 options) {
    // Same path as C0_3 and applyOptions.
    return (ImageRequestBuilder) super.C0_3(options);
  }

  @Override
  public final e4.a_2 b() {
    return (ImageRequestBuilder) super.b();
  }

  /**
   * The base result is discarded and this instance is returned, so callers keep this builder
   * whatever the base returns. lockOptions does the same with the narrower type.
   */
  @Override
  public final e4.a_2 b0() {
    super.b0();
    return this;
  }

  @Override
  public final e4.a_2 c() {
    return (ImageRequestBuilder) super.c();
  }

  @Override
  public final e4.a_2 c0(boolean enabled) {
    return (ImageRequestBuilder) super.c0(enabled);
  }

  /**
   * Does not go through Object.clone. It returns the F0_3 copy, as f_4 and cloneRequest do, so
   * this body itself never raises the declared checked exception.
   */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    return (ImageRequestBuilder) super.F0_3();
  }

  @Override
  public final e4.a_2 d() {
    return (ImageRequestBuilder) super.d();
  }

  @Override
  public final e4.a_2 d0() {
    return (ImageRequestBuilder) super.d0();
  }

  @Override
  public final e4.a_2 e() {
    return (ImageRequestBuilder) super.e();
  }

  @Override
  public final e4.a_2 e0() {
    return (ImageRequestBuilder) super.e0();
  }

  /**
   * Another entry to the F0_3 copy.
   */
  @Override
  public final e4.a_2 f_4() {
    return (ImageRequestBuilder) super.F0_3();
  }

  @Override
  public final e4.a_2 f0() {
    return (ImageRequestBuilder) super.f0();
  }

  @Override
  public final e4.a_2 g(Class resourceClass) {
    return (ImageRequestBuilder) super.g(resourceClass);
  }

  @Override
  @Deprecated
  public final RequestBuilder g1(float sizeMultiplier) {
    return (ImageRequestBuilder) super.g1(sizeMultiplier);
  }

  /**
   * Same as the b0 override, but typed for chaining.
   */
  public final ImageRequestBuilder<TranscodeType> lockOptions() {
    super.b0();
    return this;
  }

  @Override
  public final e4.a_2 h(P3.p_2 strategy) {
    return (ImageRequestBuilder) super.h(strategy);
  }

  @Override
  public final e4.a_2 h0(int width, int height) {
    return (ImageRequestBuilder) super.h0(width, height);
  }

  @Override
  public final RequestBuilder h1(RequestBuilder request) {
    // h1 here and i1 below are what setThumbnails calls, so changing them changes how thumbnails
    // are set.
    return (ImageRequestBuilder) super.h1(request);
  }

  @Override
  public final e4.a_2 i0(int resId) {
    return (ImageRequestBuilder) super.i0(resId);
  }

  @Override
  public final RequestBuilder i1(List list) {
    return (ImageRequestBuilder) super.i1(list);
  }

  @Override
  public final e4.a_2 j() {
    return (ImageRequestBuilder) super.j();
  }

  @Override
  public final e4.a_2 j0(Drawable drawable) {
    return (ImageRequestBuilder) super.j0(drawable);
  }

  @Override
  public final RequestBuilder j1(TransitionOptions options) {
    return (ImageRequestBuilder) super.j1(options);
  }

  /**
   * Reaches the same base e0 as the e0 override.
   */
  public final ImageRequestBuilder<TranscodeType> applyOptionalCenterInside() {
    return (ImageRequestBuilder) super.e0();
  }

  @Override
  public final e4.a_2 k() {
    return (ImageRequestBuilder) super.k();
  }

  @Override
  public final e4.a_2 k0(Priority priority) {
    return (ImageRequestBuilder) super.k0(priority);
  }

  public final ImageRequestBuilder<TranscodeType> addRequestListener(e4.h listener) {
    return (ImageRequestBuilder) super.B0(listener);
  }

  public final e4.a_2 applyScaleOnlyTransformUntyped() {
    // Each call makes a new instance of the bitmap transformation class and passes it to g0 with
    // DownsampleStrategy.e. applyScaleOnlyTransform repeats this with the narrower type.
    return (ImageRequestBuilder) g0(DownsampleStrategy.e, new com.bumptech.glide.load.resource.bitmap.i());
  }

  @Override
  public final e4.a_2 l(DownsampleStrategy downsampleStrategy) {
    return (ImageRequestBuilder) super.l(downsampleStrategy);
  }

  public final ImageRequestBuilder<TranscodeType> applyOptions(e4.a_2 options) {
    return (ImageRequestBuilder) super.C0_3(options);
  }

  public final ImageRequestBuilder<TranscodeType> applyScaleOnlyTransform() {
    return (ImageRequestBuilder) g0(DownsampleStrategy.e, new com.bumptech.glide.load.resource.bitmap.i());
  }

  @Override
  public final e4.a_2 m(Bitmap.CompressFormat format) {
    return (ImageRequestBuilder) super.m(format);
  }

  public final ImageRequestBuilder<TranscodeType> applyOptionalCircleCrop() {
    return (ImageRequestBuilder) super.f0();
  }

  @Override
  public final e4.a_2 n(int quality) {
    return (ImageRequestBuilder) super.n(quality);
  }

  public final ImageRequestBuilder<TranscodeType> applyCenterCrop() {
    return (ImageRequestBuilder) super.c();
  }

  /**
   * Calls transformOptional, so the false flag applies.
   */
  public final e4.a_2 transformOptionalUntyped(N3.o_2 transformation) {
    return transformOptional(transformation);
  }

  @Override
  public final e4.a_2 o(int resId) {
    return (ImageRequestBuilder) super.o(resId);
  }

  @Override
  public final e4.a_2 o0(N3.j_2 option, Object value) {
    return (ImageRequestBuilder) super.o0(option, value);
  }

  public final ImageRequestBuilder<TranscodeType> applyCenterInside() {
    return (ImageRequestBuilder) super.d();
  }

  @SuppressWarnings("unchecked")
  public final e4.a_2 transformOptionalForUntyped(Class resourceClass, N3.o_2 transformation) {
    // The raw Class passes unchecked into the generic transformOptionalFor.
    return transformOptionalFor(resourceClass, transformation);
  }

  @Override
  public final e4.a_2 p(Drawable drawable) {
    return (ImageRequestBuilder) super.p(drawable);
  }

  @Override
  public final e4.a_2 p0(N3.g_2 key) {
    return (ImageRequestBuilder) super.p0(key);
  }

  // Applies the transformation without making it required.
  public final ImageRequestBuilder<TranscodeType> transformOptional(N3.o_2 transformation) {
    return (ImageRequestBuilder) v0(transformation, false);
  }

  @Override
  public final e4.a_2 q(int resId) {
    return (ImageRequestBuilder) super.q(resId);
  }

  @Override
  public final e4.a_2 q0(float sizeMultiplier) {
    return (ImageRequestBuilder) super.q0(sizeMultiplier);
  }

  public final ImageRequestBuilder<TranscodeType> cloneRequest() {
    return (ImageRequestBuilder) super.F0_3();
  }

  // Applies the transformation for the given resource class without making it required.
  public final <Y> ImageRequestBuilder<TranscodeType> transformOptionalFor(Class<Y> resourceClass, N3.o_2 transformation) {
    return (ImageRequestBuilder) x0(resourceClass, transformation, false);
  }

  @Override
  public final e4.a_2 r(Drawable drawable) {
    return (ImageRequestBuilder) super.r(drawable);
  }

  @Override
  public final e4.a_2 r0(boolean skip) {
    return (ImageRequestBuilder) super.r0(skip);
  }

  public final e4.a_2 setSizeUntyped(int size) {
    // Builds a square size: setSizeUntyped(200) calls h0(200, 200), which reaches super.h0(200,
    // 200) through the override.
    return (ImageRequestBuilder) h0(size, size);
  }

  @Override
  public final e4.a_2 s() {
    return (ImageRequestBuilder) super.s();
  }

  @Override
  public final e4.a_2 s0(Resources.Theme theme) {
    return (ImageRequestBuilder) super.s0(theme);
  }

  public final e4.a_2 disableHardwareConfigUntyped() {
    // Sets the option key Downsampler.i_3 to Boolean.FALSE through the o0 override.
    // disableHardwareConfig is the typed twin.
    return (ImageRequestBuilder) o0(Downsampler.i_3, Boolean.FALSE);
  }

  public final ImageRequestBuilder<TranscodeType> setSize(int size) {
    // Makes the same square request as setSizeUntyped. setSize(width, height) below passes the two
    // values separately, so setSize(320, 240) calls super.h0(320, 240).
    return (ImageRequestBuilder) h0(size, size);
  }

  @Override
  public final e4.a_2 t(N3.b_2 format) {
    return (ImageRequestBuilder) super.t(format);
  }

  @Override
  public final e4.a_2 t0(int timeout) {
    return (ImageRequestBuilder) super.t0(timeout);
  }

  public final ImageRequestBuilder<TranscodeType> disableHardwareConfig() {
    return (ImageRequestBuilder) o0(Downsampler.i_3, Boolean.FALSE);
  }

  public final ImageRequestBuilder<TranscodeType> setSize(int width, int height) {
    // Calls super.h0 directly and skips the h0 override, which only casts.
    return (ImageRequestBuilder) super.h0(width, height);
  }

  @Override
  public final e4.a_2 u(long frame) {
    return (ImageRequestBuilder) super.u(frame);
  }

  public final ImageRequestBuilder<TranscodeType> setCacheStrategy(P3.p_2 strategy) {
    return (ImageRequestBuilder) super.h(strategy);
  }

  public final ImageRequestBuilder<TranscodeType> disableAnimation() {
    return (ImageRequestBuilder) super.j();
  }

  public final ImageRequestBuilder<TranscodeType> setPriority(Priority priority) {
    return (ImageRequestBuilder) super.k0(priority);
  }

  public final <Y> ImageRequestBuilder<TranscodeType> setOption(N3.j_2 option, Y value) {
    // The value type Y is not checked against the option. It is passed through to o0 as an Object.
    return (ImageRequestBuilder) super.o0(option, value);
  }

  @Override
  public final e4.a_2 y0(N3.o_2[] transformations) {
    return (ImageRequestBuilder) super.y0(transformations);
  }

  @Override
  public final e4.a_2 z0(boolean enabled) {
    return (ImageRequestBuilder) super.z0(enabled);
  }

  public final ImageRequestBuilder<TranscodeType> scaleSize(float sizeMultiplier) {
    // Uses the base q0, the same as the q0 override, rather than g1.
    return (ImageRequestBuilder) super.q0(sizeMultiplier);
  }

  public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    // The five-argument form below ignores its extra int, and it is the form ImageRequestManager.k
    // uses.
    super(glide, requestManager, transcodeClass, context);
  }

  public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context, int unused) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * The extra int is ignored. J0 uses this form to build its File builder.
   */
  public ImageRequestBuilder(Class transcodeClass, RequestBuilder other, int unused) {
    super(transcodeClass, other);
  }

  // Calls the base implementation, bypassing this class's override.
  private RequestBuilder applyOnSuper(e4.a_2 options) {
    // The result is left as the base type, and J0 casts it.
    return super.C0_3(options);
  }
}
