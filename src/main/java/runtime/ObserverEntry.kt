package runtime

/** One observer registered in an ObserverRegistry. */
class ObserverEntry
