package graphics

/** The canvas a draw pass draws on. */
class Canvas
