package video

/** An encoder session's surface: usable only when READY. */
enum class SurfaceState { NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED }
