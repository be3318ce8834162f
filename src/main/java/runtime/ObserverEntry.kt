/*
 * Empty class with no state, used as the element type of ObserverRegistry's entries.
 */
package runtime

class ObserverEntry
