package command

/** A command for a message view. */
interface Command

/** Open the view in [context]. */
class Open(val context: Any?) : Command

/** Close the view in [context]. */
class Close(val context: Any?) : Command

/** Carries out open and close commands. */
interface Handler {
    fun handleOpen(context: Any?)

    fun handleClose(context: Any?)
}
