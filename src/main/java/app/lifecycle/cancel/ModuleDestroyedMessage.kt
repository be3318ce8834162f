/*
 * Holds the module-destroyed cancellation text as a constant visible only in this file.
 */
package app.lifecycle.cancel

private const val MESSAGE = "Module destroyed. All coroutines are cancelled."
