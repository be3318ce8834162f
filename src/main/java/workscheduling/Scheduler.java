package workscheduling;

import java.util.List;

/** Runs work when its constraints are met; cancel drops a work id. */
public interface Scheduler {
    void cancel(String workId);

    void schedule(List<String> workIds);
}
