package app.items

/** An entry of a value list. */
interface Item {
    fun isDefault(): Boolean
}
