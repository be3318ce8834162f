package records

/** What a metadata record describes. */
enum class RecordKind {
    DEFAULT,
}
