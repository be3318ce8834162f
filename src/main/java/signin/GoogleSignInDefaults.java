/*
 * Holds one shared GoogleSignInHolder, created when this class is first initialised.
 */
package signin;

import app.dispatch2.GoogleSignInHolder;

public final class GoogleSignInDefaults {
    public static final GoogleSignInHolder holder = new GoogleSignInHolder();
}
