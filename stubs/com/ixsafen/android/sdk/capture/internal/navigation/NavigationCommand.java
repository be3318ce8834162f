// Stand-in for the Ixsafen capture SDK: a command to its screen navigator.
package com.ixsafen.android.sdk.capture.internal.navigation;

public abstract class NavigationCommand {
}
