// Stand-in for the capture SDK: a document's physical format (only used as a value here).
package com.ixsafen.android.sdk.capture;

public enum DocumentFormat { }
