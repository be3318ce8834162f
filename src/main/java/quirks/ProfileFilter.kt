package quirks

import androidx.camera.core.impl.EncoderProfilesProxy
import core.DeviceQuirks

object ProfileFilter {
    /** Whether the device encodes [profile] correctly, that is no quirk names it. */
    @JvmStatic
    fun isSupported(profile: EncoderProfilesProxy.VideoProfileProxy, quirks: DeviceQuirks): Boolean =
        !quirks.isProblematic(profile)
}
