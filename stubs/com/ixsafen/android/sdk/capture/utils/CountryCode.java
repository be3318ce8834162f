// Stand-in for the capture SDK: an issuing country.
package com.ixsafen.android.sdk.capture.utils;

public enum CountryCode {
    GB, FR, US
}
