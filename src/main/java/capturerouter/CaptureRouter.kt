package capturerouter

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** Routes the capture flow's screens. */
class CaptureRouter(val navigator: Navigator, val dependency: RouterDependency)
