/*
 * Holds a workflow's context, navigator and config, plus a launcher bound to the activity-result
 * registry given at construction.
 */
package workflowcapture

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

class WorkflowViewModel(
    val context: Context,
    val navigator: Navigator,
    val ixsafenConfig: IxsafenConfig,
    registry: ActivityResultRegistry,
) {
    class Launcher(private val registry: ActivityResultRegistry) {
        /**
         * Every launch uses the fixed request code REQUEST_CAPTURE, which is 1, so results from
         * all these launches share one code.
         */
        fun launch(intent: Intent) = registry.onLaunch(REQUEST_CAPTURE, intent)
    }

    val launcher = Launcher(registry)

    companion object {
        const val REQUEST_CAPTURE = 1
    }
}
