/*
 * Open class with no members of its own, for subclasses to extend.
 */
package capture

open class IdManager
