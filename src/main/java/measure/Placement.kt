/*
 * Records placed items in insertion order; place appends to the given placement's list and keeps
 * duplicates.
 */
package measure

class PlacedItem(val x: Int, val y: Int)

class Placement {
    val placedItems = ArrayList<PlacedItem>()

    companion object {
        @JvmStatic
        fun place(placement: Placement, item: PlacedItem) {
            placement.placedItems += item
        }
    }
}
