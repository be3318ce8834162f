/*
 * Processor session lifecycle: before init, initialised, and deinitialised by release.
 */
package camera2

enum class SessionState {
    UNINITIALIZED,
    SESSION_INITIALIZED,
    DE_INITIALIZED
}
