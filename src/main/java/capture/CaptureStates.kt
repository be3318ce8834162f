/*
 * Capture state enum holding a single constant, INITIAL.
 */
package capture

enum class CaptureStates { INITIAL }
