/*
 * Task holding one RetryData with its title, description and button text.
 */
package app.capture.task

class PhotoUploadTask(val retryData: RetryData)
