package components

import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import hostedwebdi.BelmeTraModuleComponent

/** The hosted web module's component over the SDK's component. */
class SdkComponentWrapper(override val sdkComponent: SdkComponent) : BelmeTraModuleComponent
