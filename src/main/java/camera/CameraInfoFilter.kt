/*
 * Narrows camera infos to those matching a target camera id, using a mode chosen by kind. Kind 0
 * treats the target as an id string and keeps every match. Other kinds treat it as a camera info
 * and return only the first equal id.
 */
package camera

import A.p_2
import Z6.w5_2
import androidx.camera.core.impl.J_2
import app.convert.CameraIdResolver
import audience.FormatUtils
import java.util.Collections

class CameraInfoFilter(private val target: Any, private val kind: Int) : p_2 {

  override fun a(cameraInfos: List<J_2>): List<J_2> {
    return if (kind == 0) {
      // Filter based on underlying camera id.
      cameraInfos.filter { CameraIdResolver.cameraIdOf(it) == target as String }.toList()
    } else {
      // Pick the single camera whose id equals the target camera's id.
      val cameraId = (target as J_2).d()
      // Stops at the first match, so later infos with the same id are dropped.
      for (cameraInfo in cameraInfos) {
        w5_2.b(cameraInfo is J_2)
        if (cameraInfo.d() == cameraId) {
          return Collections.singletonList(cameraInfo)
        }
      }
      // Reached only when no info in the list has the target's id, including when the list is
      // empty.
      throw IllegalStateException(
        FormatUtils.concat("Unable to find camera with id ", cameraId, " from list of available cameras.")
      )
    }
  }
}
