// Stand-in for the capture SDK: a document's physical format (a value only).
package com.ixsafen.android.sdk.capture;

public enum DocumentFormat { }
