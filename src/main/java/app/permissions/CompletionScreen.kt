/*
 * A data-free navigation screen, and two separate instances never compare equal.
 */
package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

class CompletionScreen : Screen
