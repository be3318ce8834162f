package shared

/** A style specification to wrap into a built line-style configuration. */
class StyleSpec
