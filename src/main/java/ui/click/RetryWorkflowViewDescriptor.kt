package ui.click

/** Title, description and button text of the retry screen. */
data class RetryWorkflowViewDescriptor(val title: String, val description: String, val buttonText: String)
