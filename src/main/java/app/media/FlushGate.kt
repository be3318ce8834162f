package app.media

/** Flushes once requested and allowed; [advance] moves it on. */
abstract class FlushGate {
    var flushRequested = false

    abstract fun advance()
}
