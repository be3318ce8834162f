package locationapi

import android.os.IBinder
import binder.BinderProxy

/** The location service over its binder. */
class LocationServiceProxy(remote: IBinder) : BinderProxy(remote, DESCRIPTOR) {
    companion object {
        const val DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService"
    }
}
