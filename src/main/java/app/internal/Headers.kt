package app.internal

/** Request headers. */
open class Headers
