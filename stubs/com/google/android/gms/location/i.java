// Stand-in for Play services' LocationCallback (i): receives location updates.
package com.google.android.gms.location;

public class i {
}
