package choreo

/** Relays frame callbacks to its [owner]. */
class FrameCallbackRelay(val owner: Any?)
