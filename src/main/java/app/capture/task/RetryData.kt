/*
 * Three display strings: a title, a description and a button label.
 */
package app.capture.task

data class RetryData(val title: String, val description: String, val buttonText: String)
