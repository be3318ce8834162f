/*
 * Throws IllegalStateException when the renderer's initialized state differs from what a call
 * expects, or when a call runs off the given GL thread.
 */
package glutil

object GlChecks {
    @JvmStatic
    fun checkInitialized(initialized: Boolean, expected: Boolean) {
        check(initialized == expected) { if (expected) "OpenGlRenderer is not initialized" else "OpenGlRenderer is already initialized" }
    }

    @JvmStatic
    fun checkGlThread(glThread: Thread) {
        check(Thread.currentThread() === glThread) { "Method call must be called on the GL thread." }
    }
}
