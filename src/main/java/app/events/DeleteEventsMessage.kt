package app.events

/** Log message for deleting every stored analytics event. */
class DeleteEventsMessage : () -> String {
    override fun invoke() = "Deleting all events."

    companion object {
        @JvmField
        val INSTANCE = DeleteEventsMessage()
    }
}
