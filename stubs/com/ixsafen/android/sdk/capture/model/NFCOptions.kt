// Stand-in for the Ixsafen capture SDK: NFC chip reading off, optional or required.
package com.ixsafen.android.sdk.capture.model

sealed class NFCOptions {
    object Disabled : NFCOptions()

    sealed class Enabled : NFCOptions() {
        object Optional : Enabled()
        object Required : Enabled()
    }
}

fun NFCOptions.isRequired(): Boolean = this == NFCOptions.Enabled.Required
