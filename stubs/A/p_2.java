// Stand-in for CameraX: CameraFilter, which narrows the cameras a selector may pick.
package A;

import androidx.camera.core.impl.J_2;
import java.util.List;

public interface p_2 {
    /** filter(cameraInfos) */
    List<J_2> a(List<J_2> cameraInfos);
}
