package descriptors

/** The source a declaration was read from. */
interface SourceElement
