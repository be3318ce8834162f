package app.screens

import app.webmodule.WebModuleResult
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment

object FaceLivenessIntro

object SelfieIntro

object RetryWorkflow

object NfcNotSupported

data class CountrySelected(val countryCode: String?)

data class DocumentSelected(val documentType: String?, val countryCode: String?)

data class PoaResult(val result: PoaHostFragment.PoaResult?)

data class WebViewResult(val result: WebModuleResult)

data class NfcResult(val result: Any?)

data class LivenessResult(val result: Any?)
