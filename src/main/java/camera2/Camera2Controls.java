/*
 * Holds a ZslControl and appends each batch of submitted configs, under the object's lock, to one
 * list in arrival order.
 */
package camera2;

import java.util.ArrayList;
import java.util.List;

public final class Camera2Controls {
    public final ZslControl zslControl;
    public final List<Object> submitted = new ArrayList<>();

    public Camera2Controls(ZslControl zslControl) {
        this.zslControl = zslControl;
    }

    public synchronized void submitInfos(List<?> configs) {
        submitted.addAll(configs);
    }
}
