/*
 * Immutable pager snapshot: identifier, page index and count, page id and completion flag.
 */
package reporting

data class PagerData(
    val identifier: String,
    val pageIndex: Int,
    val pageCount: Int,
    val pageId: String,
    val isCompleted: Boolean,
)
