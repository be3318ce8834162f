// Stand-in for CameraX's CameraFilter: narrows the cameras a selector may pick.
package A;

import androidx.camera.core.impl.J_2;
import java.util.List;

public interface p_2 {
    List<J_2> a(List<J_2> cameraInfos);
}
