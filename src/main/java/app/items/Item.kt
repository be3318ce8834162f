/*
 * Contract for an item that reports whether it is the default.
 */
package app.items

interface Item {
    fun isDefault(): Boolean
}
