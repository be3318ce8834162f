/*
 * Robolectric tests that call each AppServices entry point once and check only its visible result.
 * The second test checks that two w calls grow the shared CaptionSeiParser.optionsCache by two
 * items.
 */
package app.media

import android.graphics.Typeface
import android.os.Bundle
import app.media.AppServices
import app.media.CaptionSeiParser
import com.bumptech.glide.Glide
import expo.modules.image.ImageRequestManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    /** Has the class loader method that the path-element maker calls. */
    private class PathList {
        /**
         * Returns the file count, the directory and the suppressed count, so the test can see
         * which arguments arrived.
         */
        fun makePathElements(files: List<*>, dir: java.io.File?, suppressed: List<*>) = arrayOf<Any?>(files.size, dir, suppressed.size)
    }

    @Test fun servicesDoTheirOneJobEach() {
        val services = AppServices()
        assertTrue(services.a() <= services.a())
        val errors = ArrayList<Throwable>()
        // RxJavaPlugins holds the handler globally. It is reset right after accept so the capture
        // does not reach later tests.
        RxJavaPlugins.setErrorHandler { errors += it }
        services.accept(IllegalStateException("late"))
        RxJavaPlugins.reset()
        assertEquals("late", errors.single().message)
        var started = 0
        services.b { started++ }
        services.c { started++ }
        // Of the blocks given to b and c, only one runs.
        assertEquals(1, started)
        // e1.h.c with 0 returns Typeface.DEFAULT itself. e1.h(700) with 1 returns another
        // typeface.
        assertSame(Typeface.DEFAULT, services.k(e1.h.c, 0))
        assertNotSame(Typeface.DEFAULT, services.k(e1.h(700), 1))
        services.n(Bundle())
        assertTrue(services.q(Glide(), object : b4.g_2 {}, object : b4.n_2 {}, RuntimeEnvironment.getApplication()) is ImageRequestManager)
        // Two files, a null directory and no suppressed entries give [2, null, 0].
        assertArrayEquals(arrayOf<Any?>(2, null, 0), services.g(PathList(), arrayListOf("a", "b"), arrayListOf<Any>()))
        assertTrue(services.call() is sf.g0_2)
    }

    @Test fun firelogOptionsGoIntoTheSharedCache() {
        val container = d8.v_2(emptyMap())
        // The cache is shared and may already hold items, so the count is taken first. Two w calls
        // add two items, and the container is asked for h9.f_2 twice.
        val before = CaptionSeiParser.optionsCache?.items?.size ?: 0
        assertEquals(f9.a_2(0), AppServices().w(container))
        AppServices().w(container)
        assertEquals(before + 2, CaptionSeiParser.optionsCache!!.items.size)
        assertEquals(listOf(h9.f_2::class.java, h9.f_2::class.java), container.requested)
    }
}
