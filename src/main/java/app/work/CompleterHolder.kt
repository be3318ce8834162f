/*
 * Mutable holder for a completer reference, which may be null.
 */
package app.work

class CompleterHolder(var completer: Any?)
