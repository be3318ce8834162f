// Stand-in for Play services' LocationAvailability: the value a location callback is told about.
package com.google.android.gms.location;

public final class LocationAvailability {
}
