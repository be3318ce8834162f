/*
 * Holds only a navigator and declares no click handling of its own.
 */
package app.capture.ui

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

class CloseButtonClickHandler(val navigator: Navigator)
