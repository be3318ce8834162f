/*
 * Three lock states, with UNLOCKING declared between LOCKED and UNLOCKED.
 */
package app.lock

enum class LockState { LOCKED, UNLOCKING, UNLOCKED }
