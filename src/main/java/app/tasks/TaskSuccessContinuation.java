/*
 * Turns a successful result into the next Task in a chain.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskSuccessContinuation {
    Task<Object> continueOnSuccess(Object result);
}
