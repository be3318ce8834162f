// Stand-in for the Ixsafen capture SDK: a screen that the SDK's navigator can show.
package com.ixsafen.android.sdk.capture.internal.navigation;

public interface Screen {
}
