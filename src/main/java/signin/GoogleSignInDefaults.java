package signin;

import app.dispatch2.GoogleSignInHolder;

/** Shared sign-in defaults. */
public final class GoogleSignInDefaults {
    public static final GoogleSignInHolder holder = new GoogleSignInHolder();
}
