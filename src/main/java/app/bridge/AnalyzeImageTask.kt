package app.bridge

import android.graphics.Matrix
import android.graphics.Rect
import android.os.OperationCanceledException
import app.futures.FutureCompleter

/** The analyzer that a frame analysis runs for; it may have been detached meanwhile. */
interface AnalyzerAdapter {
    val isDetached: Boolean
}

/** Receives each analyzed frame with its transform and crop. */
fun interface AnalysisListener {
    fun onAnalyzed(image: ImageFrame, transform: Matrix, cropRect: Rect)
}

/**
 * Hands the output frame of [image] to the listener and completes the future; a detached analyzer
 * cancels the future instead.
 */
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
            return
        }
        listener.onAnalyzed(outputImage, transform, cropRect)
        completer.set(null)
    }
}
