package offline

/** The state of an offline pack. */
enum class PackState {
    INVALID,
    INACTIVE,
    ACTIVE,
    COMPLETE,
    UNKNOWN,
}
