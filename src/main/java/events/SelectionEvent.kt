/*
 * Open base type with no members; DocumentSelection extends it.
 */
package events

open class SelectionEvent
