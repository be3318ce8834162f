package tags

/** A handle on the tag manager and its configuration. */
class TagManagerHandle(val tagManager: Any, val config: Any?)
