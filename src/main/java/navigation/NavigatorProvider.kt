/*
 * Supplies a Navigator on demand through a single get method.
 */
package navigation

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

fun interface NavigatorProvider {
    fun get(): Navigator
}
