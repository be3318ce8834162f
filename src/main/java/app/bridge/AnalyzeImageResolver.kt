/*
 * Adapts an image-analysis request to the futures API. Attaching a completer wraps every input and
 * the completer in an AnalyzeImageTask, queues it on the executor, and returns a fixed label.
 */
package app.bridge

import android.graphics.Matrix
import android.graphics.Rect
import app.futures.FutureCompleter
import app.futures.FutureResolver
import java.util.concurrent.Executor

class AnalyzeImageResolver(
  private val analyzer: AnalyzerAdapter,
  private val executor: Executor,
  private val image: ImageFrame,
  private val transform: Matrix,
  private val outputImage: ImageFrame,
  private val cropRect: Rect,
  private val listener: AnalysisListener,
) :
        FutureResolver {
  override fun attachCompleter(completer: FutureCompleter): Any {
    val task = AnalyzeImageTask(analyzer, image, transform, outputImage, cropRect, listener, completer)
    // The method returns as soon as the task is queued; the completer is handed to the task and is
    // not completed here.
    executor.execute(task)
    return "analyzeImage"
  }
}
