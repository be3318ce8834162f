/*
 * A video profile is supported exactly when the device quirks don't mark it as problematic.
 */
package quirks

import androidx.camera.core.impl.EncoderProfilesProxy
import core.DeviceQuirks

object ProfileFilter {
    @JvmStatic
    fun isSupported(profile: EncoderProfilesProxy.VideoProfileProxy, quirks: DeviceQuirks): Boolean =
        !quirks.isProblematic(profile)
}
