/*
 * Open and Close commands each carry an untyped context; Handler has one method for each.
 */
package command

interface Command

class Open(val context: Any?) : Command

class Close(val context: Any?) : Command

interface Handler {
    fun handleOpen(context: Any?)

    fun handleClose(context: Any?)
}
