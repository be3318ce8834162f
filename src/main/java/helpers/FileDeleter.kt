package helpers

import app.permissions.HiddenScreen
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

// After a finished capture step, its screen gives way to the hidden screen.
object FileDeleter {
    @JvmStatic
    fun delete(navigator: Navigator) = navigator.navigateTo(HiddenScreen)
}
