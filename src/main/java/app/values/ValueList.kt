/*
 * Exposes a list of items and a check for content that is empty or a single default.
 */
package app.values

import app.items.Item

interface ValueList {
    fun getItems(): List<Item>

    fun isEmptyOrSingleDefault(): Boolean
}
