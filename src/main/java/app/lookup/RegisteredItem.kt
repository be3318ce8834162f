package app.lookup

/** An item registered under an id, with its value (null until set). */
class RegisteredItem(@JvmField val value: Any?)
