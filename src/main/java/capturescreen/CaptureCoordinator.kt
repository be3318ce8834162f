/*
 * Pairs a navigator with a capture tracker; it declares no behaviour itself.
 */
package capturescreen

import captureflow.CaptureTracker
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

class CaptureCoordinator(val navigator: Navigator, val tracker: CaptureTracker)
