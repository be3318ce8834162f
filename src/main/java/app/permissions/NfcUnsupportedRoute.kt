package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** The screen telling that this device cannot read the document's NFC chip. */
object NfcUnsupportedRoute : Screen
