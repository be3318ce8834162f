package graphics

/** Insets of the four edges (NONE is all zero). */
typealias EdgeInsets = z1.g_2
