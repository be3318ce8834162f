// Stand-in for WorkManager (androidx.work): its configuration.
package androidx.work;

public class b_2 {
}
