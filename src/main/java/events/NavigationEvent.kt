/*
 * Open class with no members; it serves only as a supertype.
 */
package events

open class NavigationEvent
