package app.options

/** SDK options. */
open class Options
