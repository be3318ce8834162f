package measure

/** An item placed at ([x], [y]) in its parent. */
class PlacedItem(val x: Int, val y: Int)

/** A placement pass: keeps the items placed in it, in order. */
class Placement {
    val placedItems = ArrayList<PlacedItem>()

    companion object {
        @JvmStatic
        fun place(placement: Placement, item: PlacedItem) {
            placement.placedItems += item
        }
    }
}
