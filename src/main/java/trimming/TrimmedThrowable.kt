package trimming

/** A throwable with a trimmed stack, and its causes in turn. */
class TrimmedThrowable(error: Throwable, trimmer: StackTraceTrimmer) {
    val localizedMessage: String? = error.localizedMessage
    val className: String = error.javaClass.name
    val stacktrace: Array<StackTraceElement> = trimmer.trim(error.stackTrace)
    val cause: TrimmedThrowable? = error.cause?.let { TrimmedThrowable(it, trimmer) }
}
