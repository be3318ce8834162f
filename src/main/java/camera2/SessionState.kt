package camera2

/** Where a processing session's processor stands. */
enum class SessionState {
    UNINITIALIZED,
    SESSION_INITIALIZED,
    DE_INITIALIZED
}
