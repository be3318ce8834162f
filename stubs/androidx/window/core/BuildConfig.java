// Stand-in for androidx.window's BuildConfig: QUIET in release.
package androidx.window.core;

public final class BuildConfig {
    public static final VerificationMode verificationMode = VerificationMode.QUIET;

    private BuildConfig() {
    }
}
