package callbacks

/** A listener kept in a ListenerHolder. */
interface Listener
