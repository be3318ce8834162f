package app.matching

/** The result of matching a character. */
open class Match
