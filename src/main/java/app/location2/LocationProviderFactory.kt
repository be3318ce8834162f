/*
 * Holds a shared constructor reference that builds a UserLocationTracker from a Context.
 */
package app.location2

import android.content.Context

class LocationProviderFactory {

    companion object {
        @JvmField
        val FACTORY: (Context) -> UserLocationTracker = ::UserLocationTracker
    }
}
