/*
 * Connects a remote IBinder to the proxy base under the telemetry service interface descriptor.
 */
package telemetry

import android.os.IBinder
import binder.BinderProxy

class TelemetryServiceProxy(remote: IBinder) : BinderProxy(remote, DESCRIPTOR) {
    companion object {
        const val DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService"
    }
}
