package app.capture.task

/** What the retry screen shows. */
data class RetryData(val title: String, val description: String, val buttonText: String)
