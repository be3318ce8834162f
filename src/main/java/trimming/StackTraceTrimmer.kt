/*
 * Caps stack traces at a maximum depth, 1024 frames by default.
 */
package trimming

open class StackTraceTrimmer(private val maxDepth: Int = 1024) {
    /**
     * Keeps the first maxDepth frames and returns the input array itself when it is already short
     * enough; with the default, 1500 frames give a new 1024-frame copy.
     */
    fun trim(stack: Array<StackTraceElement>): Array<StackTraceElement> =
        if (stack.size <= maxDepth) stack else stack.copyOf(maxDepth).requireNoNulls()
}
