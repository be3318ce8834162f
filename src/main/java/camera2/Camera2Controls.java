package camera2;

import java.util.ArrayList;
import java.util.List;

/** The camera's controls: zero-shutter-lag state and the capture requests submitted to it. */
public final class Camera2Controls {
    public final ZslControl zslControl;
    public final List<Object> submitted = new ArrayList<>();

    public Camera2Controls(ZslControl zslControl) {
        this.zslControl = zslControl;
    }

    /** Submits the capture requests to the camera. */
    public synchronized void submitInfos(List<?> configs) {
        submitted.addAll(configs);
    }
}
