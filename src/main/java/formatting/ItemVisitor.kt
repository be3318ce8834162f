package formatting

/** Visits the items of a list with their indexes. */
interface ItemVisitor {
    fun appendItem(value: VisitedItem, i: Int)
}
