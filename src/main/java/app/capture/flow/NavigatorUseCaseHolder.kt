/*
 * Holds the navigator and completion use case for document tasks, and completes a task from an
 * uploaded artifact.
 */
package app.capture.flow

import app.capture.task.DocumentTask
import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable

class NavigatorUseCaseHolder(val navigator: Navigator, val submitTaskCompletionUseCase: CompletionUseCase) {
    fun execute(task: DocumentTask) = DocumentCaptureAction(this, task, 1).run()

    /**
     * A null artifact or null id completes the task with an empty list; Unit follows only after
     * the completion succeeds.
     */
    fun processVideoCaptureResult(artifact: UploadedArtifact?, task: DocumentTask): Observable<Unit> =
        submitTaskCompletionUseCase.completeTask(task, listOfNotNull(artifact?.id)).andThen(Observable.just(Unit))
}
