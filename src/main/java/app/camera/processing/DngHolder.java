/*
 * Holds one DngCreator in a public mutable field, null until assigned.
 */
package app.camera.processing;

import android.hardware.camera2.DngCreator;

public final class DngHolder {
    public DngCreator creator;

    public DngHolder() {
    }
}
