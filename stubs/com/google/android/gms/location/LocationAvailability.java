// Stand-in for Play services' LocationAvailability, told to a location callback.
package com.google.android.gms.location;

public final class LocationAvailability {
}
