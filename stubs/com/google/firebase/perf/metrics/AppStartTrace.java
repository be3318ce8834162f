// Stand-in for Firebase Performance's app-start trace: phase times and session.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AppStartTrace {
    public static class Timer {
        public final long a;

        public Timer(long micros) {
            a = micros;
        }

        // getDurationMicros(end)
        public long c(Timer end) {
            return end.a - a;
        }
    }

    public static class TraceDispatcher {
        public final Executor executor;
        public final List<Object[]> logged = new ArrayList<>();

        public TraceDispatcher(Executor executor) {
            this.executor = executor;
        }

        public void log(Object record, Object processState) {
            // Only kept in logged; Firebase Performance would send the trace.
            logged.add(new Object[]{record, processState});
        }
    }

    public interface Session {
        Object a();
    }

    public Timer e, f, g, h;
    public Session i;
    public TraceDispatcher b;
}
