package layout.events

/** The kind of a layout event that is reported. */
enum class ReportType { TAP }
