/*
 * Wraps one location engine result in the field a.
 */
package z9;

import com.mapbox.common.location.compat.LocationEngineResult;

// One location update.
public final class f_2 {
    public final LocationEngineResult a;

    public f_2(LocationEngineResult result) {
        this.a = result;
    }
}
