// Stand-in for the Ixsafen capture SDK: a captured image.
package com.ixsafen.android.sdk.capture.internal.camera;

public class IxsafenImage {
}
