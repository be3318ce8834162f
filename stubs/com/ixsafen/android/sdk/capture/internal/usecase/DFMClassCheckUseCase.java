// Stand-in for the Ixsafen capture SDK: checks for dynamic feature module classes.
package com.ixsafen.android.sdk.capture.internal.usecase;

public class DFMClassCheckUseCase {
}
