/*
 * A navigation screen wrapping the descriptor of the retry view it shows.
 */
package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import ui.click.RetryWorkflowViewDescriptor

data class RetryRoute(val data: RetryWorkflowViewDescriptor) : Screen
