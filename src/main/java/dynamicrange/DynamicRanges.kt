package dynamicrange

import android.hardware.camera2.params.DynamicRangeProfiles
import app.internal.TaggedDelegate

class ProfilesBackedRanges(val profiles: DynamicRangeProfiles?)

object DynamicRangeDefaults {
    // For cameras that report no profiles: standard range only.
    @JvmField val FALLBACK = TaggedDelegate(ProfilesBackedRanges(null), 14)
}
