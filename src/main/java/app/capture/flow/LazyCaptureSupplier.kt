/*
 * Supplies a value computed only when get is called, choosing the work by idx over three stored
 * objects whose types depend on it. Index 0 serves
 * CaptureStepPermissionGate.awaitCapturePermissions. It checks runtime permissions for the
 * bundle's capture type and returns an Observable of either that bundle or the next bundle from
 * the UI events. Other indices forward their three objects to a static member of a capture helper
 * or validation type.
 */
package app.capture.flow

import app.capture.events.CaptureStepDataBundleHolder
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.DocumentCaptureComponentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationTransformer
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier

internal class LazyCaptureSupplier(
    private val owner: Any,
    private val first: Any,
    private val second: Any,
    private val idx: Int,
) : Supplier<Any> {
    override fun get(): Any = when (idx) {
        0 -> with(owner as CaptureStepPermissionGate) {
            val bundle = first as CaptureStepDataBundle
            @Suppress("UNCHECKED_CAST")
            val uiEvents = second as Observable<Any>
            // Without permissions, DocumentCaptureAction index 3 runs first; then only the first
            // later CaptureStepDataBundleHolder is taken, and the current screen is exited as it
            // arrives.
            if (permissionsManager.hasPermissionsForCaptureType(bundle.captureType)) {
                Observable.just(bundle)
            } else {
                // Wait for the next capture step event once permissions were requested
                Completable.fromAction(DocumentCaptureAction(this, bundle, 3))
                    .andThen(
                        uiEvents.filter { it is CaptureStepDataBundleHolder }
                            .cast(CaptureStepDataBundleHolder::class.java)
                            .map(CaptureStepDataBundleProperty)
                            .take(1L)
                            .doOnNext { navigator.exitCurrentScreen() }
                    )
            }
        }
        // Here owner, first and second are the helper, options and rect; in the last branch owner
        // holds the validation type and first the transformer.
        1 -> DocumentCaptureComponentAutoCaptureHelper.i(
            owner as DocumentCaptureComponentAutoCaptureHelper,
            first as AutoCaptureOptions,
            second as DocumentCaptureRect,
        )
        else -> OnDeviceValidationTransformer.a(
            owner as OnDeviceValidationType,
            first as OnDeviceValidationTransformer,
            second as DocumentDetectionFrame,
        )
    }
}
