// Stand-in for the Ixsafen capture SDK: a screen its navigator can show.
package com.ixsafen.android.sdk.capture.internal.navigation;

public interface Screen {
}
