/*
 * An empty open class with no state, meant to be extended.
 */
package monitors

open class ActivityMonitor
