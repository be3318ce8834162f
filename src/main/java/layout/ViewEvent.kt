/*
 * Declares an open class with no members that other classes can extend.
 */
package layout

open class ViewEvent
