// Stand-in for CameraX's mutable options: g creates; m optional, l by priority.
package androidx.camera.core.impl;

public class r0_2 extends v0_2 {
    public static r0_2 g() {
        return new r0_2();
    }

    public void m(c_2 option, Object value) {
        l(option, Priority.OPTIONAL, value);
    }

    public void l(c_2 option, Priority priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
