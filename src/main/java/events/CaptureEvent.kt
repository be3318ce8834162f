/*
 * Empty open class; its subclasses supply any data they need.
 */
package events

open class CaptureEvent
