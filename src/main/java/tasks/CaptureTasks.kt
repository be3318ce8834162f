package tasks

/** A task that captures images and submits them. */
open class ImageTask : CaptureSubmitTask

/** A task that captures a video and submits it. */
open class VideoTask : CaptureSubmitTask
