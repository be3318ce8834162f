/*
 * Subclass of o_2 whose three overridden callbacks only read the stored tag, so every event it
 * receives is dropped without any side effect.
 */
package app.camera.processing;

import androidx.camera.core.impl.A_2;

public final class EmptyCaptureCallback extends androidx.camera.core.impl.o_2 {
    public final int tag;

    @Override // androidx.camera.core.impl.o_2
    public final void a(int id) {
        int unused = this.tag;
    }

    @Override // androidx.camera.core.impl.o_2
    public final void b(int id, A_2 result) {
        int unused = this.tag;
    }

    @Override // androidx.camera.core.impl.o_2
    public final void c(int id, androidx.camera.core.impl.s_2 status) {
        int unused = this.tag;
    }

    private final void reportFrame(int id) {
    }

    private final void reportResult(int id, A_2 result) {
    }

    private final void reportStatus(int id, androidx.camera.core.impl.s_2 status) {
    }

    /**
     * Construction only stores the tag and has no other effect.
     */
    public EmptyCaptureCallback(int tag) {
        super();
        this.tag = tag;
    }
}
