package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** Opens motion capture with its capture configuration. */
data class MotionCaptureRoute(val captureConfig: Any?) : Screen
