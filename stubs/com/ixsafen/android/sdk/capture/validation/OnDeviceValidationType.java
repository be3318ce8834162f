// Stand-in for the Ixsafen capture SDK: one kind of on-device validation.
package com.ixsafen.android.sdk.capture.validation;

public class OnDeviceValidationType {
}
