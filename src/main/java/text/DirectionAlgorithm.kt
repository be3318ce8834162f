package text

/** Decides a text's direction from its characters. */
interface DirectionAlgorithm
