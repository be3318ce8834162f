/*
 * Exercises ImageRequestManager and the ImageRequestBuilder and ImageRequestOptions objects it
 * returns, reading stored settings back through getOption with string keys. Load methods set the
 * builder's model and return the same builder, and setters record options. The clone-style methods
 * give equal but separate builders, and lockOptions makes later setters throw. The manager keeps
 * the builders its load helpers return in requests, and merges its default options and listeners
 * into builders made later.
 */
package expo.modules.image

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.Downsampler
import expo.modules.image.ImageRequestBuilder
import expo.modules.image.ImageRequestManager
import expo.modules.image.ImageRequestOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageRequestTest {
    /**
     * The manager gets a fresh Glide, empty b4.g_2 and b4.n_2 objects, the test application and 0.
     */
    private val manager = ImageRequestManager(Glide(), object : b4.g_2 {}, object : b4.n_2 {}, RuntimeEnvironment.getApplication(), 0)
    /**
     * Two distinct objects, so assertions can tell order and identity of transformations apart.
     */
    private val t1 = object : N3.o_2 {}
    private val t2 = object : N3.o_2 {}
    private fun drawable(): Drawable = ColorDrawable(1)

    @Test fun builderLoadsEachSource() {
        val b = manager.m()
        val uri = Uri.parse("https://example.test/a.png")
        val bytes = byteArrayOf(1)
        // Each pair holds the expected model and a load call; every load must return b itself and
        // replace b.model, so after the loop b's model is 3L.
        listOf<Pair<Any, () -> Any>>(uri to { b.loadUri(uri) }, File("/f") to { b.loadFileSource(File("/f")) },
            "s" to { b.loadString("s") }, bytes to { b.loadBytes(bytes) }, 7 to { b.loadIntegerAsObject(7) },
            "any" to { b.X0("any") }, 3L to { b.loadAny(3L) }).forEach { (model, load) ->
            assertSame(b, load())
            assertEquals(model, b.model)
        }
    }

    @Test fun builderStoresOptions() {
        // setSize(200) stores the square pair [200, 200] under "h0", and disableHardwareConfig
        // stores false under "o0 allowHardwareConfig".
        val b = manager.m().setPlaceholderResId(1).setErrorResId(2).setFallback(3).setSize(200).setQuality(150)
            .setPriority(Priority.HIGH).setTimeoutValue(50).disableHardwareConfig().scaleSize(0.5f)
        assertEquals(listOf(1, 2, 3, listOf(200, 200), 150, Priority.HIGH, 50, false, 0.5f),
            listOf("o", "q", "i0", "h0", "n", "k0", "t0", "o0 allowHardwareConfig", "q0").map { b.getOption(it) })
        // The two-argument setSize stores width then height.
        assertEquals(listOf(300, 100), manager.m().setSize(300, 100).getOption("h0"))
        assertEquals(ImageRequestOptions().setCrossFadeDisabled(), e4.i().o0(Downsampler.i_3, false))
    }

    @Test fun builderTransformsRequiredOrOptional() {
        val b = manager.m().transform(Bitmap::class.java, t1).transformOptionalFor(Drawable::class.java, t2)
        // transform stores [transformation, true] under "x0 " plus the class name, and
        // transformOptionalFor stores false, so the second element marks whether the
        // transformation is required.
        assertEquals(listOf(t1, true), b.getOption("x0 android.graphics.Bitmap"))
        assertEquals(listOf(t2, false), b.getOption("x0 android.graphics.drawable.Drawable"))
        // transformMultiple stores both transformations combined by N3.h as required under "v0";
        // transformOptional stores false and u0 stores true.
        assertEquals(listOf(N3.h(t1, t2), true), manager.m().transformMultiple(t1, t2).getOption("v0"))
        assertEquals(listOf(t1, false), manager.m().transformOptional(t1).getOption("v0"))
        assertEquals(listOf(t2, true), manager.m().u0(t2).getOption("v0"))
        assertEquals(listOf(DownsampleStrategy.e, com.bumptech.glide.load.resource.bitmap.i()), manager.m().applyScaleOnlyTransform().getOption("g0"))
    }

    @Test fun builderComposesRequests() {
        val thumb = manager.m().loadString("thumb")
        val error = manager.m().loadString("error")
        val b = manager.m().setThumbnail(thumb).setErrorRequest(error)
        assertSame(thumb, b.thumbnail)
        assertSame(error, b.errorBuilder)
        // setThumbnails with no arguments leaves both thumbnails and thumbnail null, and
        // setThumbnailsUntyped(null) clears the list.
        assertEquals(listOf(thumb, error), b.setThumbnails(thumb, error).thumbnails)
        assertNull(b.setThumbnails().thumbnails ?: b.thumbnail)
        assertNull(b.setThumbnailsUntyped(null).thumbnails)
        val listener = object : e4.h {}
        val other = object : e4.h {}
        assertEquals(listOf(listener, other), b.addRequestListener(listener).addRequestListener(other).listeners)
        // setTransition replaces the whole listener list with just the given listener.
        assertEquals(listOf(other), b.setTransition(other).listeners)
        val transition = TransitionOptions()
        assertSame(transition, b.setRequestOptions(transition).transitionOptions)
        val main = manager.m().loadString("main").setThumbnail(thumb)
        // Because main already has a model, loadModel leaves "main" in place and sets an error
        // builder holding "fallback", with no thumbnail and no error builder of its own.
        main.loadModel("fallback")
        val copy = main.errorBuilder
        assertEquals(Triple("fallback", null, null), Triple(copy.model, copy.thumbnail, copy.errorBuilder))
        assertEquals("main", main.model)
        // Loading null leaves main with no error builder.
        assertNull(main.loadObject(null).errorBuilder)
    }

    @Test fun builderCopiesLocksAndDownloads() {
        val b = manager.m().loadString("a").setPlaceholderResId(4)
        val copies = listOf(b.clone(), b.cloneRequest(), b.f_4(), b.cloneOptions())
        // All four copy methods return a different builder that still equals b.
        copies.forEach { assertTrue(it is ImageRequestBuilder<*> && it !== b && it == b) }
        // Changing a copy leaves b's placeholder at 4, so the copy does not share b's options.
        b.cloneRequest().setPlaceholderResId(5)
        assertEquals(4, b.getOption("o"))
        assertSame(b, b.lockOptions())
        // Once locked, any setter throws IllegalStateException instead of changing the options.
        assertTrue(runCatching { b.setErrorResId(1) }.exceptionOrNull() is IllegalStateException)
        // J0 gives a File builder that keeps the model "x" and has LOW priority.
        val file = manager.m().loadString("x").J0()
        assertEquals(Triple(File::class.java, "x", Priority.LOW), Triple(file.transcodeClass, file.model, file.getOption("k0")))
    }

    @Test fun managerMakesTypedBuilders() {
        val builders = listOf(manager.k(String::class.java), manager.m(), manager.asBitmap(), manager.asFile(), manager.asGif(), manager.asFileBuilder())
        assertTrue(builders.all { it is ImageRequestBuilder<*> })
        // m() builds Drawable requests and asFileBuilder builds File requests, like asFile.
        assertEquals(listOf(String::class.java, Drawable::class.java, Bitmap::class.java, File::class.java, Z3.c_2::class.java, File::class.java),
            builders.map { it.transcodeClass })
        assertEquals(Priority.LOW, manager.asFileBuilder().getOption("k0"))
    }

    @Test fun managerLoadHelpers() {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val d = drawable()
        val loads = listOf(manager.loadBitmap(bitmap), manager.loadDrawable(d), manager.loadInteger(9), manager.loadString("s"),
            manager.loadModel(2.5), manager.loadBytesAsObject(byteArrayOf()) as ImageRequestBuilder<*>, manager.loadAsFile("f"))
        assertEquals(listOf(bitmap, d, 9, "s", 2.5), loads.take(5).map { it.model })
        assertEquals(File::class.java to "f", loads.last().let { it.transcodeClass to it.model })
        // The load helpers record their builders in requests until clearRequests empties the list
        // and returns the manager.
        assertTrue(manager.requests.containsAll(loads))
        assertSame(manager, manager.clearRequests())
        assertTrue(manager.requests.isEmpty())
    }

    @Test fun managerDefaultsReachNewBuilders() {
        val defaults = ImageRequestOptions.ofPlaceholder(3)
        manager.setDefaultOptions(defaults)
        assertSame(defaults, manager.defaultRequestOptions)
        assertEquals(3, manager.m().getOption("o"))
        // After H, the manager still exposes its defaults as ImageRequestOptions, holding the 4
        // set through q.
        manager.H(e4.i().apply { q(4) })
        assertTrue(manager.defaultRequestOptions is ImageRequestOptions)
        assertEquals(4, manager.defaultRequestOptions.getOption("q"))
        val listener = object : e4.h {}
        assertSame(manager, manager.addTarget(e4.i().apply { h0(8, 8) }).addRequestOptions(listener))
        val next = manager.m()
        // The next builder carries both the value 4 under "q" and the size from addTarget, plus
        // the added listener.
        assertEquals(listOf(4, listOf(8, 8)), listOf(next.getOption("q"), next.getOption("h0")))
        assertEquals(listOf(listener), next.listeners)
    }

    @Test fun optionFactoriesFreshOrCached() {
        // ofPlaceholder builds a new object on each call, equal to one set by hand.
        assertNotSame(ImageRequestOptions.ofPlaceholder(1), ImageRequestOptions.ofPlaceholder(1))
        assertEquals(ImageRequestOptions().setPlaceholderBase(1), ImageRequestOptions.ofPlaceholder(1))
        assertEquals(listOf(40, 40), ImageRequestOptions.ofOverrideSquare(40).getOption("h0"))
        assertEquals(listOf(t1, true), ImageRequestOptions.ofTransform(t1).getOption("v0"))
        assertEquals(listOf(t1, false), ImageRequestOptions().setTransformNoClone(t1).getOption("v0"))
        val cached = listOf(ImageRequestOptions::ofDontAnimate, ImageRequestOptions::ofCenterInside, ImageRequestOptions::ofCenterCrop,
            ImageRequestOptions::ofCircleCrop, ImageRequestOptions::ofFitCenter, ImageRequestOptions::ofSkipCache)
        // These factories hand back the same cached instance on every call.
        cached.forEach { assertSame(it(), it()) }
        assertEquals(ImageRequestOptions().setCenterCrop(), ImageRequestOptions.ofCenterCrop())
        assertEquals(ImageRequestOptions().setFitCenter(), ImageRequestOptions.ofFitCenter())
    }

    @Test fun optionSettersKeepType() {
        val o = ImageRequestOptions().setOverrideSize(10, 20).setErrorDrawable(drawable()).setPriority(Priority.IMMEDIATE)
            .setQualityLevel(-5).setTransformsAll(t1, t2)
        assertEquals(listOf(listOf(10, 20), Priority.IMMEDIATE, -5, listOf(N3.h(t1, t2), true)), listOf("h0", "k0", "n", "v0").map { o.getOption(it) })
        val copy = o.clone() as ImageRequestOptions
        assertTrue(copy !== o && copy == o)
        assertSame(o, o.lockOptions())
        // After lockOptions, o rejects setters, but the clone made before the lock can still
        // change.
        assertTrue(runCatching { o.setSkipMemory(true) }.exceptionOrNull() is IllegalStateException)
        copy.setSkipMemory(true)
        assertEquals(true, copy.getOption("z0"))
    }
}
