package capture

/** Gives the installation its ids. */
open class IdManager
