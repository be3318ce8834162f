/*
 * Open class with no members, meant only to be extended.
 */
package events

open class BusyEvent
