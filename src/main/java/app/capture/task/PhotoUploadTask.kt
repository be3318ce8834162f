package app.capture.task

/** A workflow task that uploads a photo, with what to show when it must be retried. */
class PhotoUploadTask(val retryData: RetryData)
