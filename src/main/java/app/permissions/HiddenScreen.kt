package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** A back-stack entry that shows nothing and is left out of the visible screens. */
object HiddenScreen : Screen
