/*
 * A navigation screen with one config, which FlowNavigationAction passes as null.
 */
package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

data class MotionCaptureRoute(val captureConfig: Any?) : Screen
