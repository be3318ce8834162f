package files

/** A task that produces files. */
interface FileTask
