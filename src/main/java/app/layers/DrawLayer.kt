package app.layers

/** A graphics layer of a layout node. */
class DrawLayer
