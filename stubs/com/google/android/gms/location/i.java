// Stand-in for Play services location's LocationCallback: receives location updates.
package com.google.android.gms.location;

public class i {
}
