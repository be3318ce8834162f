// Stand-in for the capture SDK's configuration of a capture flow.
package com.ixsafen.android.sdk.capture;

public class IxsafenConfig {
}
