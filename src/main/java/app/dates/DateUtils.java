/*
 * Parses ISO 8601 text into epoch milliseconds by trying five patterns in list order and returning
 * the first that consumes the whole string. Each try uses a new strict US-locale formatter fixed
 * to UTC, so no formatter state is shared between calls.
 */
package app.dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    private static final String[] ISO_FORMATS = {
        "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd",
    };

    private DateUtils() {
    }

    // Millis since the epoch; UTC when the time names no zone.
    public static long parseIso8601(String time) throws ParseException {
        if (time == null) throw new ParseException("Unable to parse null", 0);
        for (String pattern : ISO_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            java.util.Date date = format.parse(time, position);
            // Without the full-length check a shorter pattern could accept just a prefix, e.g.
            // yyyy-MM-dd reading 2020-01-01T10:00, which instead falls through to the final
            // exception.
            if (date != null && position.getIndex() == time.length()) return date.getTime();
        }
        throw new ParseException("Unparseable date: " + time, 0);
    }
}
