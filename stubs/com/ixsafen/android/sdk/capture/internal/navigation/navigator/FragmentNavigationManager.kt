// Stand-in for the capture SDK's fragment navigation: shown screens, oldest first.
package com.ixsafen.android.sdk.capture.internal.navigation.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixsafen.android.sdk.capture.internal.navigation.Screen

class FragmentNavigationManager(val fragment: Fragment, val fragmentManager: FragmentManager, val containerId: Int) {
    val currentScreensSnapshot = ArrayList<Screen>()

    fun navigateTo(screen: Screen) {
        currentScreensSnapshot += screen
    }

    fun exitCurrentScreen() {
        currentScreensSnapshot.removeLastOrNull()
    }
}
