package capture

/** Stages of an image capture stream. */
enum class CaptureStates { INITIAL }
