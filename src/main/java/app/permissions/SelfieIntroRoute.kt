/*
 * A navigation screen carrying three text strings and a list of strings.
 */
package app.permissions

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

data class SelfieIntroRoute(val title: String, val subtitle: String, val warning: String, val list: List<String>) : Screen
