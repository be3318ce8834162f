/*
 * A navigation screen holding an optional country code, the document formats and whether NFC is
 * on.
 */
package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.utils.CountryCode

data class DocumentCaptureRoute(val countryCode: CountryCode?, val documentFormat: List<Any>, val nfcEnabled: Boolean) : Screen
