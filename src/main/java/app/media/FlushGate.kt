/*
 * Base with a flush-request flag; subclasses define how advance proceeds.
 */
package app.media

abstract class FlushGate {
    var flushRequested = false

    abstract fun advance()
}
