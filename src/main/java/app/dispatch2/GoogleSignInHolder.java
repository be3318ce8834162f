package app.dispatch2;

/** The sign-in client's shared state, made once by GoogleSignInDefaults. */
public final class GoogleSignInHolder {
}
