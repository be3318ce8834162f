/*
 * Holds the context and navigator that BackstackFunction uses for titles and exits, plus a helper
 * that filters snapshots.
 */
package app.capture.flow

import android.content.Context
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import app.permissions.HiddenScreen

internal class ScreenBackstack(
    val context: Context,
    val navigator: Navigator
) {
    companion object {
        /** Returns the back stack screens without the hidden ones. */
        fun visibleScreens(backstack: ScreenBackstack, list: List<Screen>): ArrayList<Screen> {
            // Builds a new list in input order, dropping every HiddenScreen; an empty input gives
            // an empty list.
            val screens = ArrayList<Screen>()
            for (screen in list) {
                if (screen !is HiddenScreen) {
                    screens.add(screen)
                }
            }
            return screens
        }
    }
}
