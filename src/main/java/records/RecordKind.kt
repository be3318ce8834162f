/*
 * Record kinds; DEFAULT is the only one defined.
 */
package records

enum class RecordKind {
    DEFAULT,
}
