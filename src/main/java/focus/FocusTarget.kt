package focus

/** A node that can take focus. */
open class FocusTarget
