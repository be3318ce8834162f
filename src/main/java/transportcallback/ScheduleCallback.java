package transportcallback;

/** Told whether an event was scheduled: null on success, else the error. */
public interface ScheduleCallback {
    void onScheduled(Exception error);
}
