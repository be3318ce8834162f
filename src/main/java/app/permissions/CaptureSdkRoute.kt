package app.permissions

import app.capture.sdk.CaptureSdkModule
import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** Opens a capture SDK module; the flag is whether it runs in test mode. */
data class CaptureSdkRoute(val module: CaptureSdkModule, val testMode: Boolean) : Screen
