/*
 * Builds sign-in task values: a success holds the account, and a failure holds the error.
 */
package taskfactory;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import tasks.GoogleSignInTask;

public final class GoogleSignInTasks {
    public static GoogleSignInTask succeeded(GoogleSignInAccount account) {
        return new GoogleSignInTask(account, null);
    }

    /**
     * A null error gives a task with no account and no error, which reports success.
     */
    public static GoogleSignInTask failed(Exception error) {
        return new GoogleSignInTask(null, error);
    }
}
