/*
 * The five states an offline pack can report.
 */
package offline

enum class PackState {
    INVALID,
    INACTIVE,
    ACTIVE,
    COMPLETE,
    UNKNOWN,
}
