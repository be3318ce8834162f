/*
 * Hands the database's pending work ids to each given scheduler.
 */
package workscheduling;

import androidx.work.b_2;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class Schedulers {
    private Schedulers() {
    }

    public static void schedule(b_2 configuration, WorkDatabase database, List<Scheduler> schedulers) {
        // A null or empty scheduler list does nothing.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        for (Scheduler scheduler : schedulers) {
            // Each scheduler gets its own copy, so changes one scheduler makes to its list reach
            // neither the others nor the database's list.
            scheduler.schedule(new ArrayList<>(database.pendingWork));
        }
    }
}
