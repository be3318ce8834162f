/*
 * Works like DocumentCaptureAction but carries three untyped values, with kind choosing the branch
 * when run executes. The field names fit only some kinds. In kind 0, analysisResults holds the
 * DocumentCaptureRequest. In the other kinds, countrySelection holds a picture or image result.
 * Read each branch's casts rather than the names.
 */
package app.capture.flow

import app.capture.common.DefaultCountrySelection
import app.capture.task.DocumentCaptureRequest
import app.permissions.DocumentCaptureRoute
import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults
import com.ixsafen.android.sdk.capture.component.document.TakePictureCallback
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.service.CameraService
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.TakePictureEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.DocumentCaptureComponentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.internal.util.ImageResult
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode
import io.reactivex.rxjava3.functions.Action

class DocumentCaptureCallbackAction(
    val target: Any?,
    val countrySelection: Any?,
    val analysisResults: Any?,
    val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            // Built by preSelectDocType. The country may be null and the format is always
            // DefaultCountrySelection. nfcEnabled is true only when the request's nfcOption equals
            // NFCOptions.Enabled.Required, and any other option gives false.
            0 -> with(target as DocumentCaptureDependencies) {
                navigator.navigateTo(
                    DocumentCaptureRoute(
                        countryCode = countrySelection as CountryCode?,
                        documentFormat = DefaultCountrySelection,
                        nfcEnabled = (analysisResults as DocumentCaptureRequest).nfcOption == NFCOptions.Enabled.Required,
                    )
                )
            }

            // Here the analysis results may be null, while the success result must not be.
            1 -> TakePictureEventProcessor.b(
                target as TakePictureCallback,
                countrySelection as CameraService.TakePictureResult.Success,
                analysisResults as DocumentAnalysisResults?,
            )

            else -> DocumentCaptureComponentAutoCaptureHelper.c(
                target as AutoCaptureOptions,
                countrySelection as ImageResult,
                analysisResults as DocumentAnalysisResults?,
            )
        }
    }

}
