package core;

import com.urbanairship.UAirship;

/** Called once the shared UAirship is ready. */
public interface AirshipCallback {
    void onAirshipReady(UAirship airship);
}
