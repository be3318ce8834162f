// Stand-in for Play services location: a location updates request's parameters.
package com.google.android.gms.location;

public class LocationRequest {
}
