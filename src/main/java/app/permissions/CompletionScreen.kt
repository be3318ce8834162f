package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** The screen shown once the workflow is complete. */
class CompletionScreen : Screen
