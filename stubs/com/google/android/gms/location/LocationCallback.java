// Stand-in for Play services' LocationCallback: told of availability changes.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationAvailability(LocationAvailability availability) {
    }
}
