package app.capture.task

/** The workflow has no task left. */
object CompletedTask

/** A proof-of-address task, submitting one document under [id]. */
data class DocumentIdTask(val id: String)

/** A task of a type this app does not run. */
data class UnsupportedTask(val id: String, val type: String)
