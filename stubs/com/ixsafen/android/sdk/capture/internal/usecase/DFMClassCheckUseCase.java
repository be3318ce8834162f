// Stand-in for the Ixsafen capture SDK: the check for classes of dynamic feature modules.
package com.ixsafen.android.sdk.capture.internal.usecase;

public class DFMClassCheckUseCase {
}
