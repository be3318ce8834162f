package util

import layout.events.ReportType

object FlagUtils {
    /** Whether the event handlers include one for taps. */
    @JvmStatic
    fun hasTapHandler(handlers: List<ReportType>?): Boolean = handlers?.contains(ReportType.TAP) == true
}
