// Stand-in for camera2's CameraDeviceCompat: b records sessions asked.
package androidx.room;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import devicecompat.DeviceOps;
import params.SessionSetup;

public class s_2 {
    public final CameraDevice a;
    public final Object b;

    public s_2(CameraDevice device, Handler handler) {
        this.a = device;
        this.b = new DeviceImpl(handler);
    }

    public static class DeviceImpl implements DeviceOps {
        public final Handler handler;
        public final List<SessionSetup> opened = new ArrayList<>();

        DeviceImpl(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void openSession(SessionSetup setup) {
            // Only records the setup; camera2's compat implementation would open a capture session
            // here.
            opened.add(setup);
        }
    }
}
