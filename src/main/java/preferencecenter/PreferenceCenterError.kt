/*
 * Wraps the throwable of a preference center failure, with value equality.
 */
package preferencecenter

data class PreferenceCenterError(val error: Throwable)
