package status

/** A status a session reports. */
enum class StatusKind {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
