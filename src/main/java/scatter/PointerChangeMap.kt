package scatter

/** The pointer changes of one event: for each pointer id, whether the pointer is (still) pressed. */
class PointerChangeMap : LongObjectMap() {
    init {
        initializeStorage(ScatterMaps.unloadedCapacity(4))
    }

    fun isPressed(pointerId: Long): Boolean = get(pointerId) == true
}
