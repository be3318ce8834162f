package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import ui.click.RetryWorkflowViewDescriptor

/** Opens the retry screen. */
data class RetryRoute(val data: RetryWorkflowViewDescriptor) : Screen
