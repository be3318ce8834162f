/*
 * Verifies that the image-capture default config holds exactly five options and that each option
 * carries the expected value or shared default instance, including default aspect-ratio and size
 * rules.
 */
package app.bridge

import androidx.camera.core.impl.d1_2
import androidx.camera.core.impl.j0_2
import androidx.camera.core.impl.k0_2
import androidx.camera.core.impl.l0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import resolution.AspectRatioRule
import resolution.ResolutionRules
import resolution.SizeRule

class ImageCaptureDefaultsTest {
    @Test
    fun defaultsCarryAllFiveOptions() {
        val config = ImageCaptureDefaults.DEFAULTS
        // Any added or dropped default option changes this count.
        assertEquals(5, config.listOptions().size)
        assertEquals(4, config.e(d1_2.z0))
        assertEquals(0, config.e(l0_2.l0))
        assertEquals(0, config.e(j0_2.f))
        assertSame(OutputRange.DEFAULT, config.e(k0_2.k0))
        val rules = config.e(l0_2.t0) as ResolutionRules
        assertSame(AspectRatioRule.DEFAULT, rules.aspectRatioRule)
        assertSame(SizeRule.DEFAULT, rules.sizeRule)
    }
}
