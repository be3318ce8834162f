package app.capture.task

object CompletedTask

// A proof-of-address task submitting one document.
data class DocumentIdTask(val id: String)

data class UnsupportedTask(val id: String, val type: String)
