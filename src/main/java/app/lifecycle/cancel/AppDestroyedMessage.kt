/*
 * Holds the app-destroyed cancellation text as a constant visible only in this file.
 */
package app.lifecycle.cancel

private const val MESSAGE = "App context destroyed. All coroutines are cancelled."
