/*
 * Navigator that hands each move to a fragment navigation manager and then reports the resulting
 * screens to two callbacks.
 */
package workflownavigation

import androidx.fragment.app.FragmentManager
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager

class WorkflowNavigator(
    private val navigationManager: FragmentNavigationManager,
    private val onBackstackChanged: (Any?) -> Unit,
    val fragmentManager: FragmentManager,
    private val onScreenCountChanged: (Any?) -> Unit,
) : Navigator {
    override fun navigateTo(screen: Screen) {
        navigationManager.navigateTo(screen)
        // Runs after the move, so the snapshot reflects it.
        changed()
    }

    override fun exitCurrentScreen() {
        navigationManager.exitCurrentScreen()
        changed()
    }

    /**
     * Copies the current screens once, so both callbacks see the same list even if the manager
     * changes later. The list goes out first and then its size; three screens give the list and
     * then 3.
     */
    private fun changed() {
        val screens = navigationManager.currentScreensSnapshot.toList()
        onBackstackChanged(screens)
        onScreenCountChanged(screens.size)
    }
}
