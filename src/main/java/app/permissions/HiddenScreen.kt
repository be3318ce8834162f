package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

// Shows nothing and is left out of the visible screens.
object HiddenScreen : Screen
