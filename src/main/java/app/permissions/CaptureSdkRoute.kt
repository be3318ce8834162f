/*
 * A navigation screen carrying a capture SDK module and a test-mode flag.
 */
package app.permissions

import app.capture.sdk.CaptureSdkModule
import com.ixsafen.android.sdk.capture.internal.navigation.Screen

data class CaptureSdkRoute(val module: CaptureSdkModule, val testMode: Boolean) : Screen
