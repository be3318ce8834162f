package app.core2;

import android.util.Log;

import androidx.camera.core.impl.c0_2;

import java.util.ArrayList;

// The session and its surfaces are guarded by lock.
public final class CaptureSession {
    public final Object lock = new Object();
    public ArrayList<c0_2> surfaces;
    public boolean open;

    public boolean isOpen() {
        return open;
    }

    public void log(String message) {
        Log.d("CaptureSession", message);
    }
}
