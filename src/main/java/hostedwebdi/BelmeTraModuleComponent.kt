package hostedwebdi

import com.ixsafen.android.sdk.capture.common.di.SdkComponent

/** The hosted web module's dependencies, built on the SDK's component. */
interface BelmeTraModuleComponent {
    val sdkComponent: SdkComponent
}
