// Stand-in for the capture SDK: whether NFC is off, optional or required.
package com.ixsafen.android.sdk.capture.flow

enum class NfcOptions(private val required: Boolean) {
    DISABLED(false), OPTIONAL(false), REQUIRED(true);

    fun isRequired() = required
}
