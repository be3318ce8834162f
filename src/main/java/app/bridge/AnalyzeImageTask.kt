/*
 * Hands one analyzed frame to a listener and then settles the frame's future. On success, the
 * listener gets the output image with its transform and crop rect, and the future then completes
 * with null.
 */
package app.bridge

import android.graphics.Matrix
import android.graphics.Rect
import android.os.OperationCanceledException
import app.futures.FutureCompleter

interface AnalyzerAdapter {
    val isDetached: Boolean
}

fun interface AnalysisListener {
    fun onAnalyzed(image: ImageFrame, transform: Matrix, cropRect: Rect)
}

// A detached analyzer cancels the future instead of completing it.
class AnalyzeImageTask(
    private val analyzer: AnalyzerAdapter,
    val image: ImageFrame,
    private val transform: Matrix,
    private val outputImage: ImageFrame,
    private val cropRect: Rect,
    private val listener: AnalysisListener,
    private val completer: FutureCompleter,
) : Runnable {
    override fun run() {
        if (analyzer.isDetached) {
            completer.setException(OperationCanceledException("ImageAnalysis is detached"))
            // Returning here means the listener is never called for a detached analyzer.
            return
        }
        listener.onAnalyzed(outputImage, transform, cropRect)
        // Set only after onAnalyzed returns, so anything waiting on the future resumes once the
        // listener has finished.
        completer.set(null)
    }
}
