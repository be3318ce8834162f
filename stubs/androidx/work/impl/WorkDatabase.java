// Stand-in for WorkManager's database: the ids of work waiting to be scheduled.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

public class WorkDatabase {
    public final List<String> pendingWork = new ArrayList<>();
}
