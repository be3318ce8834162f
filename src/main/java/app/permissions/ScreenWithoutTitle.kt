package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** A screen that shows no toolbar title. */
interface ScreenWithoutTitle : Screen
