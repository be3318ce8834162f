package app.capture.ui

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** Leaves the current screen when the close button is clicked. */
class CloseButtonClickHandler(val navigator: Navigator)
