/*
 * Gates a capture step on runtime permissions before its data bundle flows on.
 */
package app.capture.flow

import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Supplier

class CaptureStepPermissionGate(
    val navigator: Navigator,
    val permissionsManager: RuntimePermissionsManager
) {
    @Suppress("UNCHECKED_CAST")
    fun awaitCapturePermissions(
        uiEvents: Observable<*>,
        bundle: CaptureStepDataBundle
    ): Observable<Any> {
        // Index 0 makes the supplier emit the bundle at once when permissions are held, otherwise
        // the next bundle from uiEvents; defer repeats that check on every subscription.
        val supplier = LazyCaptureSupplier(this, bundle, uiEvents, 0)
        return Observable.defer(supplier as Supplier<ObservableSource<Any>>)
    }
}
