/*
 * Lists three connection states: connecting, connected and disconnected.
 */
package status

enum class StatusKind {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
