/*
 * Holds the navigator and completion use case for SDK module tasks, and completes such a task from
 * a module result.
 */
package app.capture.flow

import app.capture.task.CaptureSdkModuleTask
import app.capture.usecase.CompletionUseCase
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import io.reactivex.rxjava3.core.Observable

class NavigatorWithSubmitUseCase(val navigator: Navigator, val submitTaskCompletionUseCase: CompletionUseCase) {
    fun execute(task: CaptureSdkModuleTask) = DocumentCaptureAction(task, this, 2).run()

    /**
     * The task completes with no media ids whatever the result holds; one Unit follows the
     * completion.
     */
    fun processBelmeTraModuleResult(result: BelmeTraModuleResult, task: CaptureSdkModuleTask): Observable<Unit> =
        submitTaskCompletionUseCase.completeTask(task, emptyList()).andThen(Observable.just(Unit))
}
