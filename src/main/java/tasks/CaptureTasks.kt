package tasks

open class ImageTask @JvmOverloads constructor(
    // Whether the task waits for the user (intro screen and UI events) before it starts.
    val isInteractive: Boolean = false,
) : CaptureSubmitTask

open class VideoTask @JvmOverloads constructor(
    // Whether the task waits for the user (intro screen and UI events) before it starts.
    val isInteractive: Boolean = false,
) : CaptureSubmitTask
