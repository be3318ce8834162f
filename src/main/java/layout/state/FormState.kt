package layout.state

/** A form's entered [data], whether it [isValid], and whether it was [submitted]. */
data class FormState(val data: Map<String, Any?> = emptyMap(), val isValid: Boolean = false, val submitted: Boolean = false)

/** The pager moved to [pageIndex] of [pages]. */
class PageChangeEvent(val pages: List<Any?>, val pageIndex: Int)
