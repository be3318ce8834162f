package geolocation

import android.location.Location

/** A location update: [locationResult] holds its fixes. */
class LocationUpdate(val locationResult: Result) {
    /** The fixes of one update, oldest first. */
    class Result(val locations: List<Location>) {
        /** The newest fix, or null when there is none. */
        val lastLocation: Location?
            get() = locations.lastOrNull()
    }
}
