/*
 * Holds one fixed interval in milliseconds and has no other behaviour.
 */
package timing

class Throttle(val intervalMs: Long)
