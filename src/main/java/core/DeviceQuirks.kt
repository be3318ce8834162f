/*
 * Reports a video profile as problematic when any of the given predicates accepts it; an empty
 * list flags none.
 */
package core

import androidx.camera.core.impl.EncoderProfilesProxy

class DeviceQuirks(private val problems: List<(EncoderProfilesProxy.VideoProfileProxy) -> Boolean>) {
    fun isProblematic(profile: EncoderProfilesProxy.VideoProfileProxy): Boolean = problems.any { it(profile) }
}
