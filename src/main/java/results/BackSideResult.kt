package results

/** Capture step result: the back side of a document was captured. */
open class BackSideResult
