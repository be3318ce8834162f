/*
 * Writes log lines under the tag FA at a fixed priority; debug is the one level provided.
 */
package app.internal;

import android.util.Log;

public final class MeasurementLog {
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(Object value, String message) {
            // Appends the value after a comma and space, e.g. message x with value 3 logs "x, 3".
            Log.println(priority, "FA", message + ", " + value);
        }
    }

    public final Level debug = new Level(Log.DEBUG);
}
