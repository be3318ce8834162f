package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.utils.CountryCode

/** Opens document capture for a country and the allowed document formats, with NFC or not. */
data class DocumentCaptureRoute(val countryCode: CountryCode?, val documentFormat: List<Any>, val nfcEnabled: Boolean) : Screen
