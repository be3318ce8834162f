// Stand-in for androidx.window's VerificationMode: what a failed check does (throw, log, nothing).
package androidx.window.core;

public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}
