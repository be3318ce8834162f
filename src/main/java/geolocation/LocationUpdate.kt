/*
 * Wraps a result that holds location fixes; lastLocation returns the final fix, or null when the
 * list is empty.
 */
package geolocation

import android.location.Location

class LocationUpdate(val locationResult: Result) {
    // Fixes are oldest first.
    class Result(val locations: List<Location>) {
        val lastLocation: Location?
            get() = locations.lastOrNull()
    }
}
