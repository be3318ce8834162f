package core

import androidx.camera.core.impl.EncoderProfilesProxy

/** The device's known video encoding problems: each test names a video profile the device handles badly. */
class DeviceQuirks(private val problems: List<(EncoderProfilesProxy.VideoProfileProxy) -> Boolean>) {
    fun isProblematic(profile: EncoderProfilesProxy.VideoProfileProxy): Boolean = problems.any { it(profile) }
}
