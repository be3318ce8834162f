/*
 * Open class with no state, usable only as a supertype.
 */
package events

open class ExitEvent
