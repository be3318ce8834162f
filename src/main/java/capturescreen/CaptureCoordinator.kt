package capturescreen

import captureflow.CaptureTracker
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** Coordinates a capture screen: navigation and tracking. */
class CaptureCoordinator(val navigator: Navigator, val tracker: CaptureTracker)
