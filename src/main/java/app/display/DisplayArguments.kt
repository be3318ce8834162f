package app.display

/** A request to display a layout: its payload. */
class DisplayArguments(@JvmField val payload: Payload) {
    /** A layout payload and how it is presented. */
    class Payload(@JvmField val presentation: Any?)
}
