package scatter

// For each pointer id, whether the pointer is (still) pressed.
class PointerChangeMap : LongObjectMap() {
    init {
        initializeStorage(ScatterMaps.unloadedCapacity(4))
    }

    fun isPressed(pointerId: Long): Boolean = get(pointerId) == true
}
