/*
 * Exposes an SdkComponent through a read-only property.
 */
package hostedwebdi

import com.ixsafen.android.sdk.capture.common.di.SdkComponent

interface BelmeTraModuleComponent {
    val sdkComponent: SdkComponent
}
