// Stand-in for the Ixsafen capture SDK: an error raised by a capture component.
package com.ixsafen.android.sdk.capture.component.document;

public class IxsafenError {
}
