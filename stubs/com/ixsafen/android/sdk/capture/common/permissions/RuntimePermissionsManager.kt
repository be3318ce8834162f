// Stand-in for the Ixsafen capture SDK: knows which capture types have their runtime permissions granted.
package com.ixsafen.android.sdk.capture.common.permissions

import com.ixsafen.android.sdk.capture.flow.CaptureType

open class RuntimePermissionsManager {
    val granted = mutableSetOf<CaptureType>()

    fun hasPermissionsForCaptureType(captureType: CaptureType): Boolean = captureType in granted
}
