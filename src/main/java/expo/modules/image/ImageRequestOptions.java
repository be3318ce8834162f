/*
 * Wraps a superclass of per-request image options so that every setter hands back this concrete
 * type, which lets callers chain calls without casting. Almost every instance method forwards to
 * one superclass method and casts the result to ImageRequestOptions. The static of... factories
 * start from a new instance and apply one setter. Six of them (center crop, center inside, circle
 * crop, fit center, skip cache, don't animate) build their instance once, finish it with
 * copyOptions, store it in a static field and return that same object on every later call.
 */
package expo.modules.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Declared final, so the final overrides below only fix the return type. Each override returns
 * e4.a_2 while the object it returns is an ImageRequestOptions, so callers holding the e4.a_2 type
 * still get this class back.
 */
public final class ImageRequestOptions extends e4.i implements Cloneable {
  // Cached options
  private static ImageRequestOptions centerCropCache;
  /**
   * These static caches, centerCropCache above included, are null until their factory first runs;
   * after that, every call to that factory returns the one shared instance.
   */
  private static ImageRequestOptions centerInsideCache;
  private static ImageRequestOptions circleCropCache;
  private static ImageRequestOptions fitCenterCache;
  private static ImageRequestOptions skipCacheOptions;
  private static ImageRequestOptions dontAnimateCache;

  public ImageRequestOptions setOverrideSize(int width, int height) {
    // Width and height are passed through in that order; setOverrideBase and
    // setOverrideSquareInstance reach the same h0 call with one value used for both.
    return (ImageRequestOptions) super.h0(width, height);
  }

  public ImageRequestOptions setCrossFadeDisabled() {
    // o0 is called without super, so it goes through the final override further down, which calls
    // super.o0 and casts. The key is the Downsampler.i_3 field and the value is always
    // Boolean.FALSE.
    return (ImageRequestOptions) o0(com.bumptech.glide.load.resource.bitmap.Downsampler.i_3, Boolean.FALSE);
  }

  public e4.a_2 setDisallowCrossFade() {
    // Same call as setCrossFadeDisabled; only the declared return type differs.
    return (ImageRequestOptions) o0(com.bumptech.glide.load.resource.bitmap.Downsampler.i_3, Boolean.FALSE);
  }

  public ImageRequestOptions setCenterCrop() {
    // The strategy DownsampleStrategy.e and a new bitmap i instance go into super.g0 together;
    // setCenterCropBase makes the identical call.
    return (ImageRequestOptions) super.g0(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.e, new com.bumptech.glide.load.resource.bitmap.i());
  }

  public e4.a_2 setCenterCropBase() {
    return (ImageRequestOptions) super.g0(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.e, new com.bumptech.glide.load.resource.bitmap.i());
  }

  public ImageRequestOptions setFitCenter() {
    return (ImageRequestOptions) super.f0();
  }

  public e4.a_2 setTransformBase(N3.o_2 t) {
    // Goes through setTransformNoClone, so the boolean passed to v0 is false.
    return setTransformNoClone(t);
  }

  public ImageRequestOptions setTransformNoClone(N3.o_2 t) {
    // Passes false as the second argument of v0, whereas u0 and the varargs setters pass true.
    return (ImageRequestOptions) super.v0(t, false);
  }

  public <Y> ImageRequestOptions setTransformClassReset(Class<Y> n, N3.o_2 t) {
    // The same x0 call as setTransformClass, except the third argument is true.
    return (ImageRequestOptions) super.x0(n, t, true);
  }

  public e4.a_2 setTransformClassNew(Class n, N3.o_2 t) {
    // Calls setTransformClassReset, so x0 receives true.
    return setTransformClassReset(n, t);
  }

  public e4.a_2 setTransformBaseClass(Class resourceClass, N3.o_2 transformation) {
    // Calls setTransformClass, so x0 receives false.
    return setTransformClass(resourceClass, transformation);
  }

  public <Y> ImageRequestOptions setTransformClass(Class<Y> n, N3.o_2 t) {
    return (ImageRequestOptions) super.x0(n, t, false);
  }

  public e4.a_2 setOverrideBase(int i1) {
    // One value fills both dimensions; for example setOverrideBase(200) calls h0(200, 200).
    return (ImageRequestOptions) super.h0(i1, i1);
  }

  public ImageRequestOptions setSkipMemory(boolean b) {
    return (ImageRequestOptions) super.z0(b);
  }

  @Override
  public final e4.a_2 a(e4.a_2 options) {
    // Merges another options instance through super.a; setOptionsFromInstance makes the same call
    // but declares this class as its return type.
    return (ImageRequestOptions) super.a(options);
  }

  public ImageRequestOptions setOverrideSquareInstance(int v) {
    return (ImageRequestOptions) super.h0(v, v);
  }

  public ImageRequestOptions copyOptions() {
    // Every cached factory ends its chain with this call before the result is stored in the static
    // field.
    return (ImageRequestOptions) super.b();
  }

  public ImageRequestOptions lockOptions() {
    // Returns this instead of casting what super.b0 returns, so the caller always gets back the
    // same instance it called on.
    super.b0();
    return this;
  }

  public ImageRequestOptions setUseMemoryCache(boolean b) {
    return (ImageRequestOptions) super.c0(b);
  }

  public ImageRequestOptions setDiskCacheAll() {
    return (ImageRequestOptions) super.e0();
  }

  public ImageRequestOptions setDiskCacheDisabled() {
    return (ImageRequestOptions) super.d0();
  }

  public ImageRequestOptions setFallbackDrawable(Drawable drawable) {
    return (ImageRequestOptions) super.j0(drawable);
  }

  public ImageRequestOptions setPriority(com.bumptech.glide.Priority h) {
    return (ImageRequestOptions) super.k0(h);
  }

  public ImageRequestOptions copyOptionsShallow() {
    return (ImageRequestOptions) super.e();
  }

  public ImageRequestOptions copyOptionsDeep() {
    return (ImageRequestOptions) super.d();
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Declared to throw CloneNotSupportedException, but the result comes from super.f_4 and not
    // from Object.clone; the class still implements Cloneable.
    return (ImageRequestOptions) super.f_4();
  }

  public ImageRequestOptions setErrorDrawable(Drawable drawable) {
    return (ImageRequestOptions) super.r(drawable);
  }

  public ImageRequestOptions setPlaceholderBase(int i1) {
    return (ImageRequestOptions) super.o(i1);
  }

  public <Y> ImageRequestOptions setOptionValue(N3.j_2 y, Y y2) {
    return (ImageRequestOptions) super.o0(y, y2);
  }

  public ImageRequestOptions setNoTransform() {
    return (ImageRequestOptions) super.s();
  }

  public ImageRequestOptions setOptionsFromInstance(e4.a_2 e4) {
    return (ImageRequestOptions) super.a(e4);
  }

  public ImageRequestOptions setSizeMultiplier(float v) {
    return (ImageRequestOptions) super.q0(v);
  }

  /**
   * Body is empty; only the implicit super() call runs.
   */
  public ImageRequestOptions() {}

  // Used by the static factory methods
  public ImageRequestOptions(int marker) {}

  public ImageRequestOptions setPlaceholderRes(int i1) {
    return (ImageRequestOptions) super.q(i1);
  }

  public ImageRequestOptions setPlaceholder(Drawable drawable) {
    return (ImageRequestOptions) super.p(drawable);
  }

  public ImageRequestOptions setDecoder(P3.p_2 p) {
    return (ImageRequestOptions) super.h(p);
  }

  public ImageRequestOptions setNoAnimation(boolean b) {
    return (ImageRequestOptions) super.A0(b);
  }

  public ImageRequestOptions setOnlyFromCache(boolean b) {
    return (ImageRequestOptions) super.r0(b);
  }

  public ImageRequestOptions setDownsampleBase(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy o) {
    return (ImageRequestOptions) super.l(o);
  }

  public ImageRequestOptions setResourceClass(Class<?> n) {
    return (ImageRequestOptions) super.g(n);
  }

  public ImageRequestOptions setTransformation(N3.b_2 b) {
    return (ImageRequestOptions) super.t(b);
  }

  public ImageRequestOptions setDpiOption(Resources.Theme theme) {
    return (ImageRequestOptions) super.s0(theme);
  }

  public ImageRequestOptions setDurationOption(long l) {
    return (ImageRequestOptions) super.u(l);
  }

  public ImageRequestOptions setDecodeOption(N3.g_2 g) {
    return (ImageRequestOptions) super.p0(g);
  }

  public ImageRequestOptions setErrorResourceId(int i1) {
    return (ImageRequestOptions) super.t0(i1);
  }

  public ImageRequestOptions setCloneSimple() {
    return (ImageRequestOptions) super.j();
  }

  /**
   * Wraps the array in a new N3.h and passes true to v0; setTransformationsSafeVarargs below does
   * exactly the same.
   */
  @Deprecated
  @SafeVarargs
  public final e4.a_2 setTransformsVarargs(N3.o_2... t) {
    return (ImageRequestOptions) super.v0(new N3.h(t), true);
  }

  public ImageRequestOptions setQualityLevel(int i1) {
    return (ImageRequestOptions) super.n(i1);
  }

  @SafeVarargs
  public final ImageRequestOptions setTransformsAll(N3.o_2... t) {
    // Passes the array unchanged to super.y0 instead of wrapping it in N3.h.
    return (ImageRequestOptions) super.y0(t);
  }

  /**
   * Overridden so that unqualified o0 calls in this class, such as the two cross-fade setters,
   * reach super.o0 through this cast.
   */
  @Override
  public final e4.a_2 o0(N3.j_2 n, Object yt) {
    return (ImageRequestOptions) super.o0(n, yt);
  }

  public ImageRequestOptions setCompressFormat(Bitmap.CompressFormat c) {
    return (ImageRequestOptions) super.m(c);
  }

  public ImageRequestOptions setCloneFull() {
    return (ImageRequestOptions) super.k();
  }

  public ImageRequestOptions setCropOption() {
    return (ImageRequestOptions) super.c();
  }

  public ImageRequestOptions setPlaceholderResource(int i1) {
    return (ImageRequestOptions) super.i0(i1);
  }

  @Deprecated
  @SafeVarargs
  public final ImageRequestOptions setTransformationsSafeVarargs(N3.o_2... t) {
    return (ImageRequestOptions) super.v0(new N3.h(t), true);
  }

  @Override
  public final e4.a_2 A0(boolean z) {
    return (ImageRequestOptions) super.A0(z);
  }

  @Override
  public final e4.a_2 b() {
    return (ImageRequestOptions) super.b();
  }

  @Override
  public final e4.a_2 b0() {
    // Like lockOptions, it ignores what super.b0 returns and gives back this.
    super.b0();
    return this;
  }

  @Override
  public final e4.a_2 c() {
    return (ImageRequestOptions) super.c();
  }

  @Override
  public final e4.a_2 c0(boolean z) {
    return (ImageRequestOptions) super.c0(z);
  }

  @Override
  public final e4.a_2 d() {
    return (ImageRequestOptions) super.d();
  }

  @Override
  public final e4.a_2 d0() {
    return (ImageRequestOptions) super.d0();
  }

  @Override
  public final e4.a_2 e() {
    return (ImageRequestOptions) super.e();
  }

  @Override
  public final e4.a_2 e0() {
    return (ImageRequestOptions) super.e0();
  }

  @Override
  public final e4.a_2 f_4() {
    return (ImageRequestOptions) super.f_4();
  }

  @Override
  public final e4.a_2 f0() {
    return (ImageRequestOptions) super.f0();
  }

  @Override
  public final e4.a_2 g(Class c) {
    return (ImageRequestOptions) super.g(c);
  }

  @Override
  public final e4.a_2 h(P3.p_2 p) {
    return (ImageRequestOptions) super.h(p);
  }

  @Override
  public final e4.a_2 h0(int width, int height) {
    return (ImageRequestOptions) super.h0(width, height);
  }

  @Override
  public final e4.a_2 i0(int i1) {
    return (ImageRequestOptions) super.i0(i1);
  }

  @Override
  public final e4.a_2 j() {
    return (ImageRequestOptions) super.j();
  }

  @Override
  public final e4.a_2 j0(Drawable drawable) {
    return (ImageRequestOptions) super.j0(drawable);
  }

  @Override
  public final e4.a_2 k() {
    return (ImageRequestOptions) super.k();
  }

  @Override
  public final e4.a_2 k0(com.bumptech.glide.Priority h) {
    return (ImageRequestOptions) super.k0(h);
  }

  @Override
  public final e4.a_2 l(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy o) {
    return (ImageRequestOptions) super.l(o);
  }

  @Override
  public final e4.a_2 m(Bitmap.CompressFormat format) {
    return (ImageRequestOptions) super.m(format);
  }

  @Override
  public final e4.a_2 n(int i1) {
    return (ImageRequestOptions) super.n(i1);
  }

  @Override
  public final e4.a_2 o(int i1) {
    return (ImageRequestOptions) super.o(i1);
  }

  @Override
  public final e4.a_2 p(Drawable drawable) {
    return (ImageRequestOptions) super.p(drawable);
  }

  @Override
  public final e4.a_2 p0(N3.g_2 g) {
    return (ImageRequestOptions) super.p0(g);
  }

  @Override
  public final e4.a_2 q(int i1) {
    return (ImageRequestOptions) super.q(i1);
  }

  @Override
  public final e4.a_2 q0(float f) {
    return (ImageRequestOptions) super.q0(f);
  }

  @Override
  public final e4.a_2 r(Drawable drawable) {
    return (ImageRequestOptions) super.r(drawable);
  }

  @Override
  public final e4.a_2 r0(boolean z) {
    return (ImageRequestOptions) super.r0(z);
  }

  @Override
  public final e4.a_2 s() {
    return (ImageRequestOptions) super.s();
  }

  @Override
  public final e4.a_2 s0(Resources.Theme theme) {
    return (ImageRequestOptions) super.s0(theme);
  }

  @Override
  public final e4.a_2 t(N3.b_2 b) {
    return (ImageRequestOptions) super.t(b);
  }

  @Override
  public final e4.a_2 t0(int i1) {
    return (ImageRequestOptions) super.t0(i1);
  }

  @Override
  public final e4.a_2 u(long l) {
    return (ImageRequestOptions) super.u(l);
  }

  @Override
  public final ImageRequestOptions u0(N3.o_2 t) {
    // v0 is not overridden here, so this calls the superclass v0 directly with true as the second
    // argument. The result is cast because the return type is narrowed to ImageRequestOptions.
    return (ImageRequestOptions) v0(t, true);
  }

  @Override
  @SafeVarargs
  public final e4.a_2 y0(N3.o_2... t) {
    return (ImageRequestOptions) super.y0(t);
  }

  @Override
  public final e4.a_2 z0(boolean z) {
    return (ImageRequestOptions) super.z0(z);
  }

  public static ImageRequestOptions ofPlaceholder(final int placeholderId) {
    // Uncached factories such as this one build a new instance on every call, so a caller can keep
    // changing the result without touching anyone else's options.
    return new ImageRequestOptions(0).setPlaceholderBase(placeholderId);
  }

  public static ImageRequestOptions ofPlaceholderDrawable(Drawable placeholderDrawable) {
    return new ImageRequestOptions(0).setPlaceholder(placeholderDrawable);
  }

  public static ImageRequestOptions ofDontAnimate() {
    // Checked and filled without any locking. Once the field is set, the chain of setCloneSimple
    // (super.j) followed by copyOptions (super.b) never runs again.
    if (dontAnimateCache == null) {
      ImageRequestOptions requestOptions = new ImageRequestOptions(0);
      dontAnimateCache = requestOptions.setCloneSimple().copyOptions();
    }
    return dontAnimateCache;
  }

  public static ImageRequestOptions ofTransformation(N3.b_2 transformation) {
    return new ImageRequestOptions(0).setTransformation(transformation);
  }

  public static ImageRequestOptions ofCenterInside() {
    if (centerInsideCache == null) {
      ImageRequestOptions requestOptions = new ImageRequestOptions(0);
      // Built with copyOptionsDeep (super.d) followed by copyOptions, not with a setter named
      // after centering.
      centerInsideCache = requestOptions.copyOptionsDeep().copyOptions();
    }
    return centerInsideCache;
  }

  public static ImageRequestOptions ofCenterCrop() {
    if (centerCropCache == null) {
      ImageRequestOptions requestOptions = new ImageRequestOptions(0);
      // Uses the same g0 call as setCenterCrop, then copyOptions, and stores the result for reuse.
      centerCropCache = requestOptions.setCenterCrop().copyOptions();
    }
    return centerCropCache;
  }

  public static <T> ImageRequestOptions ofOption(N3.j_2 option, T t) {
    // T is not tied to the option's type, so the compiler does not check that the value matches
    // the key.
    return new ImageRequestOptions(0).setOptionValue(option, t);
  }

  public static ImageRequestOptions ofOverrideSquare(final int size) {
    // Calls the h0 override directly; it returns e4.a_2, so the factory casts again. For example,
    // size 64 becomes h0(64, 64).
    return (ImageRequestOptions) new ImageRequestOptions(0).h0(size, size);
  }

  public static ImageRequestOptions ofTransform(N3.o_2 transformation) {
    // Goes through u0, so the transformation reaches v0 with true, unlike setTransformNoClone.
    return new ImageRequestOptions(0).u0(transformation);
  }

  public static ImageRequestOptions ofOverride(int width, int height) {
    return new ImageRequestOptions(0).setOverrideSize(width, height);
  }

  public static ImageRequestOptions ofCircleCrop() {
    if (circleCropCache == null) {
      ImageRequestOptions requestOptions = new ImageRequestOptions(0);
      // Built with setCropOption (super.c) followed by copyOptions; later calls return the stored
      // object.
      circleCropCache = requestOptions.setCropOption().copyOptions();
    }
    return circleCropCache;
  }

  public static ImageRequestOptions ofPlaceholderResource(int placeholderId) {
    return new ImageRequestOptions(0).setPlaceholderResource(placeholderId);
  }

  public static ImageRequestOptions ofPriority(com.bumptech.glide.Priority priority) {
    return new ImageRequestOptions(0).setPriority(priority);
  }

  public static ImageRequestOptions ofFitCenter() {
    if (fitCenterCache == null) {
      ImageRequestOptions requestOptions = new ImageRequestOptions(0);
      // setFitCenter goes to super.f0 with no arguments before the copy is cached.
      fitCenterCache = requestOptions.setFitCenter().copyOptions();
    }
    return fitCenterCache;
  }

  public static ImageRequestOptions ofFallback(Drawable fallback) {
    return new ImageRequestOptions(0).setFallbackDrawable(fallback);
  }

  public static ImageRequestOptions ofSkipCache() {
    if (skipCacheOptions == null) {
      ImageRequestOptions requestOptions = new ImageRequestOptions(0);
      // Built with setCloneFull (super.k) followed by copyOptions and kept in skipCacheOptions;
      // every later caller shares that instance.
      skipCacheOptions = requestOptions.setCloneFull().copyOptions();
    }
    return skipCacheOptions;
  }

  public static ImageRequestOptions ofResourceClass(Class<?> resourceClass) {
    return new ImageRequestOptions(0).setResourceClass(resourceClass);
  }

  public static ImageRequestOptions ofDecodeOption(N3.g_2 decodeFormat) {
    return new ImageRequestOptions(0).setDecodeOption(decodeFormat);
  }

  public static ImageRequestOptions ofSizeMultiplier(float sizeMultiplier) {
    return new ImageRequestOptions(0).setSizeMultiplier(sizeMultiplier);
  }

  public static ImageRequestOptions ofDecoder(P3.p_2 decoder) {
    return new ImageRequestOptions(0).setDecoder(decoder);
  }

  public static ImageRequestOptions ofOnlyFromCache(boolean onlyFromCache) {
    // The boolean is passed through unchanged, so ofOnlyFromCache(false) still yields a new
    // instance with r0(false) applied.
    return new ImageRequestOptions(0).setOnlyFromCache(onlyFromCache);
  }

  public static ImageRequestOptions ofErrorResource(int errorResource) {
    return new ImageRequestOptions(0).setErrorResourceId(errorResource);
  }

  public static ImageRequestOptions ofDownsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
    return new ImageRequestOptions(0).setDownsampleBase(downsampleStrategy);
  }

  public static ImageRequestOptions ofCompressFormat(Bitmap.CompressFormat format) {
    return new ImageRequestOptions(0).setCompressFormat(format);
  }

  public static ImageRequestOptions ofQuality(int quality) {
    // The int goes straight to super.n; nothing here clamps it or checks its range.
    return new ImageRequestOptions(0).setQualityLevel(quality);
  }

  public static ImageRequestOptions ofDuration(long duration) {
    // The long is forwarded unchanged to super.u by setDurationOption; nothing here checks its
    // range.
    return new ImageRequestOptions(0).setDurationOption(duration);
  }

}
