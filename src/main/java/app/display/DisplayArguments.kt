/*
 * Wraps a payload whose only field is an untyped presentation object.
 */
package app.display

class DisplayArguments(@JvmField val payload: Payload) {
    class Payload(@JvmField val presentation: Any?)
}
