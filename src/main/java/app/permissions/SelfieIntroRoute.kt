package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** The selfie intro screen: a title, a subtitle, a warning banner and the list of hints. */
data class SelfieIntroRoute(val title: String, val subtitle: String, val warning: String, val list: List<String>) : Screen
