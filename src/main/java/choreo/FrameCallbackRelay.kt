/*
 * Holds an untyped owner reference and declares nothing else.
 */
package choreo

class FrameCallbackRelay(val owner: Any?)
