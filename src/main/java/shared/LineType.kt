/*
 * Enum of two line types, thin and thick.
 */
package shared

enum class LineType { TYPE_THIN, TYPE_THICK }
