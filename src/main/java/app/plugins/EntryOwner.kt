/*
 * Holds a single mutable, untyped entries value, which is null by default.
 */
package app.plugins

class EntryOwner(var entries: Any? = null)
