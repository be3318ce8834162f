// Stand-in for Play services location: the parameters of a location updates request.
package com.google.android.gms.location;

public class LocationRequest {
}
