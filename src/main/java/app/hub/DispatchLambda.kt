package app.hub

/** A dispatch that filters decide on. */
open class DispatchLambda
