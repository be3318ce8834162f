package results

/** Handles the results of a capture step. */
interface ResultHandler
