package app.location2

/** Hears a UserLocationTracker's updates. */
interface LocationChangeListener

/** A location listener that reaches the module it reports to. */
interface LocationHook : LocationChangeListener
