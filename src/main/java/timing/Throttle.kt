package timing

/** Lets an action through at most once per intervalMs. */
class Throttle(val intervalMs: Long)
