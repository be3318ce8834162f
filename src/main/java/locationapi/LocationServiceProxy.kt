/*
 * Sends calls to a remote location service over its binder.
 */
package locationapi

import android.os.IBinder
import android.os.Parcel
import binder.BinderProxy

class LocationServiceProxy(remote: IBinder) : BinderProxy(remote, DESCRIPTOR) {
    // data is recycled here.
    fun transactOneWay(data: Parcel, code: Int) {
        try {
            // FLAG_ONEWAY returns without waiting for the service, so no reply parcel is passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            // finally recycles data even when transact throws.
            data.recycle()
        }
    }

    // Transaction 59.
    fun updateLocation(update: LocationRequestUpdate) {
        val data = obtainData()
        // A non-null update is written after a presence int of 1.
        ParcelWriter.writeParcelable(data, update)
        transact(data, 59).recycle()
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService"
    }
}
