/*
 * Pairs one crash worker with a list of report strings that CrashTask appends to while holding the
 * list's lock.
 */
package crash;

import java.util.ArrayList;
import java.util.List;

public final class CrashHandler {
    public final CrashWorker worker = new CrashWorker();
    public final List<String> reports = new ArrayList<>();
}
