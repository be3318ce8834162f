/*
 * Formats epoch milliseconds as a UTC timestamp to the second, with no zone suffix or fraction.
 */
package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    // ISO 8601 UTC, e.g. 2024-01-02T03:04:05.
    @JvmStatic
    fun createIso8601TimeStamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
}
