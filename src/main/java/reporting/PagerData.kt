package reporting

/** A pager and its page: index, count, page id and whether the pager was completed. */
data class PagerData(
    val identifier: String,
    val pageIndex: Int,
    val pageCount: Int,
    val pageId: String,
    val isCompleted: Boolean,
)
