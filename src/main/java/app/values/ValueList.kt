package app.values

import app.items.Item

/** A list of values, one of which may be the default. */
interface ValueList {
    fun getItems(): List<Item>

    fun isEmptyOrSingleDefault(): Boolean
}
