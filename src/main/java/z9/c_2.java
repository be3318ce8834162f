package z9;

import android.os.Looper;

import com.mapbox.common.location.compat.LocationEngine;

// Location engine client: starts and stops the updates a callback gets.
public final class c_2 {
    public final LocationEngine engine;

    public c_2(LocationEngine engine) {
        this.engine = engine;
    }

    public void a(b_2<f_2> callback) {
        engine.removeLocationUpdates(callback);
    }

    // Starts updates to callback, called on looper.
    public void b(e request, b_2<f_2> callback, Looper looper) {
        engine.requestLocationUpdates(request, callback, looper);
    }
}
