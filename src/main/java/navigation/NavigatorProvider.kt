package navigation

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** Provides the capture flow's navigator. */
fun interface NavigatorProvider {
    fun get(): Navigator
}
