/*
 * An open class without members that other types may inherit from.
 */
package events

open class StartEvent
