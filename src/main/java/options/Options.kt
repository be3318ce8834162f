package options

/** The options of a resource load. */
class Options
