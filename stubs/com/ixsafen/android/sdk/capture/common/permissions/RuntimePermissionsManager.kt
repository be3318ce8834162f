// Stand-in for the Ixsafen capture SDK: which capture types have their permissions.
package com.ixsafen.android.sdk.capture.common.permissions

import com.ixsafen.android.sdk.capture.flow.CaptureType

open class RuntimePermissionsManager {
    val granted = mutableSetOf<CaptureType>()

    fun hasPermissionsForCaptureType(captureType: CaptureType): Boolean = captureType in granted
}
