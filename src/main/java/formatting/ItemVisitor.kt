/*
 * Visitor that receives one item together with an integer position.
 */
package formatting

interface ItemVisitor {
    fun appendItem(value: VisitedItem, i: Int)
}
