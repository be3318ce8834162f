/*
 * Pairs an untyped tag manager with an optional config, both fixed at construction.
 */
package tags

class TagManagerHandle(val tagManager: Any, val config: Any?)
