package app.errors

/** A branch the program never takes was taken. */
class UnreachableException(val flag: Boolean) : RuntimeException()
