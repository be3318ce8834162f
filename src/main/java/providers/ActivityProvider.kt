/*
 * Exposes a host object, which may be null.
 */
package providers

interface ActivityProvider {
    val host: Any?
}
