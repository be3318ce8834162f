package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** The screen shown under a capture activity while it runs. */
object WorkflowStartScreen : Screen
