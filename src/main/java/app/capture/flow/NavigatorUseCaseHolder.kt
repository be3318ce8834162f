package app.capture.flow

import app.capture.task.DocumentTask
import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable

/** The navigator and the use case that completes the task. */
class NavigatorUseCaseHolder(val navigator: Navigator, val submitTaskCompletionUseCase: CompletionUseCase) {
    /** Opens the motion capture screen of [task]. */
    fun execute(task: DocumentTask) = DocumentCaptureAction(this, task, 1).run()

    /** Completes [task] with the uploaded recording, then emits Unit once. */
    fun processVideoCaptureResult(artifact: UploadedArtifact?, task: DocumentTask): Observable<Unit> =
        submitTaskCompletionUseCase.completeTask(task, listOfNotNull(artifact?.id)).andThen(Observable.just(Unit))
}
