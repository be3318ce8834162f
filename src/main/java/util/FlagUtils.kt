/*
 * Reports whether a list of report types includes TAP; a null list counts as no.
 */
package util

import layout.events.ReportType

object FlagUtils {
    @JvmStatic
    fun hasTapHandler(handlers: List<ReportType>?): Boolean = handlers?.contains(ReportType.TAP) == true
}
