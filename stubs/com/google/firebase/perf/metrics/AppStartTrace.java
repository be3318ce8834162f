// Stand-in for Firebase Performance's app-start trace: the times of the app-start phases (e start,
// f onCreate, g onStart, h onResume), the session (i) and where finished records go (b).
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AppStartTrace {
    /** A point in time, a in microseconds. */
    public static class Timer {
        public final long a;

        public Timer(long micros) {
            a = micros;
        }

        /** getDurationMicros(end) */
        public long c(Timer end) {
            return end.a - a;
        }
    }

    /** Hands finished trace records to the transport on its executor. */
    public static class TraceDispatcher {
        public final Executor executor;
        public final List<Object[]> logged = new ArrayList<>();

        public TraceDispatcher(Executor executor) {
            this.executor = executor;
        }

        public void log(Object record, Object processState) {
            logged.add(new Object[]{record, processState});
        }
    }

    /** The session a trace belongs to. */
    public interface Session {
        Object a();
    }

    public Timer e, f, g, h;
    public Session i;
    public TraceDispatcher b;
}
