// Stand-in for Play services' fused location client: keeps requests, sends no fix.
package com.google.android.gms.location;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {
    public final List<Object[]> requests = new ArrayList<>();

    public void requestLocationUpdates(LocationRequest request, i callback, Looper looper) {
        requests.add(new Object[]{request, callback, looper});
    }
}
