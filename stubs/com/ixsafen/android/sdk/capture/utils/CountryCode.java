// Stand-in for the capture SDK: an issuing country (only used as a value here).
package com.ixsafen.android.sdk.capture.utils;

public enum CountryCode { }
