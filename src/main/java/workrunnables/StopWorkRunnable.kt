package workrunnables

import workprocessing.WorkProcessor
import workprocessing.WorkToken

// Foreground work is not told apart here.
class StopWorkRunnable(private val processor: WorkProcessor, private val token: WorkToken, val stopInForeground: Boolean, private val reason: Int) : Runnable {
    override fun run() {
        processor.stopWork(token, reason)
    }
}
