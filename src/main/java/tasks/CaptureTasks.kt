package tasks

/** A task that captures images and submits them. */
open class ImageTask @JvmOverloads constructor(
    /** Whether the task waits for the user (intro screen and UI events) before it starts. */
    val isInteractive: Boolean = false,
) : CaptureSubmitTask

/** A task that captures a video and submits it. */
open class VideoTask @JvmOverloads constructor(
    /** Whether the task waits for the user (intro screen and UI events) before it starts. */
    val isInteractive: Boolean = false,
) : CaptureSubmitTask
