package crash;

import java.util.ArrayList;
import java.util.List;

/** Handles uncaught exceptions on its worker; keeps the crash reports it wrote. */
public final class CrashHandler {
    public final CrashWorker worker = new CrashWorker();
    public final List<String> reports = new ArrayList<>();
}
