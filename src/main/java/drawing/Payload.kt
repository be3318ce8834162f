/*
 * Empty open class for subclasses to extend; it has no state or behaviour.
 */
package drawing

open class Payload
