/*
 * Pairs a thread priority with a StrictMode thread policy; both fields are public and final.
 */
package threads;

import android.os.StrictMode;

public final class ThreadPolicyTask {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadPolicyTask(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
