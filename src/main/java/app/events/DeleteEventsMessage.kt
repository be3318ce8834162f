/*
 * Supplies a fixed log message lazily, shared through one INSTANCE.
 */
package app.events

class DeleteEventsMessage : () -> String {
    override fun invoke() = "Deleting all events."

    companion object {
        @JvmField
        val INSTANCE = DeleteEventsMessage()
    }
}
