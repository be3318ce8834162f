package video

// Usable only when READY.
enum class SurfaceState { NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED }
