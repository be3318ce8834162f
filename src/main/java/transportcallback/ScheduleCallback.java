package transportcallback;

// null on success, else the error.
public interface ScheduleCallback {
    void onScheduled(Exception error);
}
