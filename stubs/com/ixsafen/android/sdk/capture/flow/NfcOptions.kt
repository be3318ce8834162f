// Stand-in for the capture SDK: whether NFC reading is off, optional or required for a document.
package com.ixsafen.android.sdk.capture.flow

enum class NfcOptions(private val required: Boolean) {
    DISABLED(false), OPTIONAL(false), REQUIRED(true);

    fun isRequired() = required
}
