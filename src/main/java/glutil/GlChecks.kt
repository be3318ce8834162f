package glutil

object GlChecks {
    /** Throws IllegalStateException unless [initialized] is what is [expected]. */
    @JvmStatic
    fun checkInitialized(initialized: Boolean, expected: Boolean) {
        check(initialized == expected) { if (expected) "OpenGlRenderer is not initialized" else "OpenGlRenderer is already initialized" }
    }

    /** Throws IllegalStateException unless called on [glThread]. */
    @JvmStatic
    fun checkGlThread(glThread: Thread) {
        check(Thread.currentThread() === glThread) { "Method call must be called on the GL thread." }
    }
}
