package app.capture.flow

import app.capture.task.PhotoUploadTask
import app.capture.usecase.CompletionUseCase
import app.workflow.events.PhotoUploadEvent
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable

/**
 * Holder of the navigator and completion use case, with no behavior of its own.
 */
class CompletionStepController(
    val navigator: Navigator,
    val completionUseCase: CompletionUseCase
) {
    /** Opens the photo-upload (retry) screen of [task]. */
    fun execute(task: PhotoUploadTask) = DocumentCaptureAction(this, task, 4).run()

    /** Completes [task] with the uploaded photos, then emits Unit once. */
    fun processPhotoUploadResult(event: PhotoUploadEvent, task: PhotoUploadTask): Observable<Unit> =
        completionUseCase.completeTask(task, event.mediaIds).andThen(Observable.just(Unit))
}
