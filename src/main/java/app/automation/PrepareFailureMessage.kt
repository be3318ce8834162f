/*
 * Each constant holds a preparation failure text and returns it when invoked as a no-argument
 * function.
 */
package app.automation

enum class PrepareFailureMessage(val message: String) : () -> String {
    FAILED_SCHEDULE_DATA("Failed to prepare schedule data"),
    FAILED_MESSAGE("Failed to prepare message"),
    FAILED_ACTIONS("Failed to prepare actions"),
    FAILED_SCHEDULE_PREPARATION("Failed to prepare schedule data");

    override fun invoke(): String = message
}
