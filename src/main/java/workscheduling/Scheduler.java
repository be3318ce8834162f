/*
 * Contract for cancelling one piece of work by id and scheduling a list of ids.
 */
package workscheduling;

import java.util.List;

public interface Scheduler {
    void cancel(String workId);

    void schedule(List<String> workIds);
}
