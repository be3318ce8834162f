package app.lock

/** Lock states of a LockStateManager. */
enum class LockState { LOCKED, UNLOCKING, UNLOCKED }
