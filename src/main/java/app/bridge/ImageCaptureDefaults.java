/*
 * A static initializer builds one shared default configuration. It combines resolution rules made
 * from the default aspect-ratio and size rules with a default output range. These and three
 * further option values are written into a CaptureConfigBuilder created with argument 1, and the
 * result is built into DEFAULTS.
 */
package app.bridge;

import androidx.camera.core.impl.d1_2;

import resolution.AspectRatioRule;
import resolution.ResolutionRules;
import resolution.SizeRule;

public final class ImageCaptureDefaults {

    public static final androidx.camera.core.impl.j0_2 DEFAULTS;

    static {
        AspectRatioRule aspectRatioRule = AspectRatioRule.DEFAULT;
        SizeRule sizeRule = SizeRule.DEFAULT;
        ResolutionRules options = new ResolutionRules(aspectRatioRule, sizeRule, null, 0);
        OutputRange outputRange = OutputRange.DEFAULT;
        CaptureConfigBuilder configBuilder = new CaptureConfigBuilder(1);
        androidx.camera.core.impl.r0_2 config = configBuilder.options;
        // Each m call stores a value under a key constant. DEFAULTS reflects all five writes
        // because build runs after them.
        config.m(d1_2.z0, 4);
        config.m(androidx.camera.core.impl.l0_2.l0, 0);
        config.m(androidx.camera.core.impl.l0_2.t0, options);
        config.m(androidx.camera.core.impl.j0_2.f, 0);
        config.m(androidx.camera.core.impl.k0_2.k0, outputRange);
        DEFAULTS = configBuilder.build();
    }
}
