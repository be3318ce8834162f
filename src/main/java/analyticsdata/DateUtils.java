/*
 * Formats epoch milliseconds as UTC timestamp strings.
 */
package analyticsdata;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    private DateUtils() {
    }

    // ISO 8601 UTC to the second, e.g. 1970-01-01T00:00:00.
    public static String formatTime(long millis) {
        // A new formatter is built on each call because SimpleDateFormat instances must not be
        // shared across threads. Locale.US keeps the digits ASCII on any device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Without this line the device's time zone would apply; with it, formatTime(1000) gives
        // 1970-01-01T00:00:01.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
