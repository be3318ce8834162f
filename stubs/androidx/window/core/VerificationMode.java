// Stand-in for androidx.window's VerificationMode: throw, log, nothing.
package androidx.window.core;

public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}
