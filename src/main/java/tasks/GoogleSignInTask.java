/*
 * Holds a sign-in account or an exception; isSuccessful checks only that the exception is null,
 * whatever the account holds.
 */
package tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInTask {
    public final GoogleSignInAccount result;
    public final Exception exception;

    public GoogleSignInTask(GoogleSignInAccount result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
