/*
 * Exposes a given SdkComponent through the BelmeTraModuleComponent interface by overriding its
 * property.
 */
package components

import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import hostedwebdi.BelmeTraModuleComponent

class SdkComponentWrapper(override val sdkComponent: SdkComponent) : BelmeTraModuleComponent
