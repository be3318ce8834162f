/*
 * Snapshot of a throwable for reporting: its message, class name and trimmed stack trace, plus its
 * cause chain, with each cause trimmed the same way by recursion.
 */
package trimming

class TrimmedThrowable(error: Throwable, trimmer: StackTraceTrimmer) {
    val localizedMessage: String? = error.localizedMessage
    val className: String = error.javaClass.name
    val stacktrace: Array<StackTraceElement> = trimmer.trim(error.stackTrace)
    val cause: TrimmedThrowable? = error.cause?.let { TrimmedThrowable(it, trimmer) }
}
