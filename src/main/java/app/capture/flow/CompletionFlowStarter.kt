package app.capture.flow

import app.capture.task.DocumentIdTask
import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable

/**
 * Holds the navigator that is used to open the completion screen.
 */
class CompletionFlowStarter(
    val navigator: Navigator,
    val completionUseCase: CompletionUseCase
) {
    /** Opens a new completion (proof of address) screen. */
    fun execute() = DeferredAction(this, 2).run()

    /** Completes [task] with the submitted [documentId], then emits Unit once. */
    fun processDocumentCaptureResult(task: DocumentIdTask, documentId: String): Observable<Unit> =
        completionUseCase.completeTask(task, listOf(documentId)).andThen(Observable.just(Unit))
}
