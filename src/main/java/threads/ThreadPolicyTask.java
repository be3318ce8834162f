package threads;

import android.os.StrictMode;

/** The thread priority and StrictMode policy that work posted to an executor runs under. */
public final class ThreadPolicyTask {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadPolicyTask(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
