/*
 * Holds a navigator and a router dependency; it declares no behaviour itself.
 */
package capturerouter

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

class CaptureRouter(val navigator: Navigator, val dependency: RouterDependency)
