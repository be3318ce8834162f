/*
 * Lists four ways a size is set: fixed, wrap content, match constraint or match parent.
 */
package solver

enum class SizeBehaviour {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT,
}
