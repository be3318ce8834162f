/*
 * Callback receiving a UAirship instance through onAirshipReady.
 */
package core;

import com.urbanairship.UAirship;

public interface AirshipCallback {
    void onAirshipReady(UAirship airship);
}
