package shared

/** Thickness of a drawn line. */
enum class LineType { TYPE_THIN, TYPE_THICK }
