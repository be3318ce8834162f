// Stand-in for the Ixsafen capture SDK: a captured image's data.
package com.ixsafen.android.sdk.capture.internal.util;

public class ImageResult {
}
