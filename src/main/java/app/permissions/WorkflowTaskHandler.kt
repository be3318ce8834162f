/*
 * Acts as one function object whose behaviour is chosen by taskIndex: each branch casts the
 * argument to the type it expects, then either returns an Rx stream or acts on the view model and
 * returns Unit. Most stream branches share one shape: a Completable runs a dependency's execute,
 * then the branch listens on the hidden uiEventsSubject for one event type and passes each match
 * to a processing call. Terminal branches publish WorkflowCompleted or ErrorState to flowResult.
 * An argument of the wrong type for the index fails the cast with ClassCastException.
 */
package app.permissions

import app.capture.flow.FlowDependencies
import app.workflow.errors.WorkflowError
import app.workflow.events.AvcHostResultHolder
import app.workflow.events.DocumentCaptureState
import app.workflow.events.ErrorState
import app.workflow.events.BelmeTraModuleResultHolder
import app.workflow.events.LoadingState
import app.workflow.events.NfcUnsupportedEvent
import app.workflow.events.PhotoUploadEvent
import app.workflow.events.PoaHostEvent
import app.workflow.events.ProcessingState
import app.workflow.events.ScreenState
import app.workflow.events.UiAction
import app.workflow.events.WorkflowCompleted
import app.workflow.exit.WorkflowExitRequest
import app.capture.task.CaptureSdkModuleTask
import tasks.CaptureSubmitTask
import app.capture.task.CompletedTask
import app.capture.task.DocumentTask
import app.capture.task.DocumentCaptureRequest
import app.capture.task.DocumentIdTask
import tasks.ImageTask
import app.capture.task.PhotoUploadTask
import app.capture.task.UnsupportedTask
import tasks.VideoTask
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.workflow.IxsafenWorkflow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Objects
import java.util.concurrent.TimeUnit

class WorkflowTaskHandler(
  val taskIndex: Int,
  val viewModel: ScreenViewModel,
) : (Any?) -> Any? {
  /**
   * Indexes 0 to 17 have their own branches; any other index treats the argument as a ScreenState
   * and publishes it to the screen subject.
   */
  override fun invoke(it: Any?): Any? {
    return when (taskIndex) {
      0 -> {
        val it = it as DocumentCaptureRequest
        val deps = viewModel.documentCaptureDependencies
        val uiEvents = viewModel.uiEventsSubject.hide()
        // If NFC is required but unsupported, capture never starts: the unsupported route is shown
        // and the result maps each NfcUnsupportedEvent to Unit.
        if (it.nfcOption == NFCOptions.Enabled.Required && !deps.nfcInteractor.isNfcSupported()) {
          deps.navigator.navigateTo(NfcUnsupportedRoute)
          uiEvents.filter { it is NfcUnsupportedEvent }
            .cast(NfcUnsupportedEvent::class.java)
            .map {
            }
        } else {
          // Deferred: execute runs only on subscription, so it runs again each time the retry
          // below resubscribes.
          val captureResultObservable = Completable.fromAction { deps.execute(it) }
          val countries = it.countries
          val docSubtaskObservable =
            when {
              // A single country with a single document type needs no selection screen
              countries.size == 1 && countries.values.first().size == 1 -> {
                // Example: a map with one country holding one document type skips selection and
                // emits one DocumentCaptureState for that pair.
                val countryCode = countries.keys.first()
                val docType = countries.values.first().single()

                Observable.just(DocumentCaptureState(docType, countryCode))
              }
              else -> {
                // Several types in one country preselect that country; several countries, or an
                // empty map, pass null.
                val countryCode = if (countries.keys.size == 1) {
                  countries.keys.first()
                } else {
                  null
                }
                // andThen subscribes to the UI events only after preselection finishes; the user's
                // choice then arrives as a DocumentCaptureState.
                Completable.fromAction { deps.preSelectDocType(countryCode, it) }
                  .andThen(
                    uiEvents.filter { it is DocumentCaptureState }
                      .cast(DocumentCaptureState::class.java)
                  )
              }
            }
          // flatMap gives each DocumentCaptureState its own processing stream, and these run side
          // by side.
          val captureResultEvents = captureResultObservable
            .andThen(docSubtaskObservable)
            .flatMap { docSubtask -> deps.processDocumentCaptureResult(docSubtask, uiEvents, it) }
          val helper = deps.captureDocumentHelper
          // Each success observed for DocSide.FRONT is turned into a welcome-page stream that runs
          // alongside the capture events.
          val nextScreenEvents = helper
            .observeDocumentCaptureSuccess(uiEvents, DocSide.FRONT)
            .flatMap { frontSide -> helper.createWelcomePageObservable(it, helper, uiEvents, frontSide) }

          // The predicate always returns true, so every error resubscribes the whole merge,
          // re-running execute and any preselection, and the stream never ends with an error.
          Observable.merge(captureResultEvents, nextScreenEvents.filter(Objects::nonNull))
            .retry { true }
        }
      }
      // The terminal branches from here on publish their outcome or act on the view model, and
      // return Unit.
      1 -> {
        val it = it as CompletedTask
        viewModel.flowResult.onNext(WorkflowCompleted())
        viewModel.tracker.trackFlowCompletion()
        Unit
      }
      2 -> {
        val it = it as WorkflowExitRequest
        viewModel.tracker.trackFlowCancellation()
        val error = IxsafenWorkflow.WorkflowException.WorkflowCaptureCancelledException("Workflow has been exited by the user")
        viewModel.flowResult.onNext(ErrorState(error))
        Unit
      }
      3 -> {
        val it = it as AVCHostFragment.AvcHostResult.Error
        viewModel.flowResult.onNext(ErrorState(IxsafenWorkflow.WorkflowException.WorkflowUnknownException(it.message)))
        Unit
      }
      4 -> {
        val it = it as DocumentTask
        val deps = viewModel.navigatorUseCaseHolder
        val uiEvents = viewModel.uiEventsSubject.hide()
        // Only Completed AVC results continue; every other AvcHostResult is dropped, and each
        // completed upload's artifact is processed through flatMap.
        Completable.fromAction { deps.execute(it) }
          .andThen(
            uiEvents.filter { it is AvcHostResultHolder }
              .cast(AvcHostResultHolder::class.java)
              .map(AvcHostResultHolder::avcHostResult)
              .filter { it is AVCHostFragment.AvcHostResult.Completed }
              .cast(AVCHostFragment.AvcHostResult.Completed::class.java)
          )
          .map(AVCHostFragment.AvcHostResult.Completed::uploadedArtifact)
          .flatMap { artifact -> deps.processVideoCaptureResult(artifact, it) }
      }
      5 -> {
        val it = it as Unit
        viewModel.onTaskFinished()
        Unit
      }
      6 -> {
        val it = it as DocumentIdTask
        val startFlow = viewModel.completionFlowStarter
        val uiEvents = viewModel.uiEventsSubject.hide()
        // execute takes no task here; the DocumentIdTask reaches processing only together with the
        // id of a submitted document.
        Completable.fromAction { startFlow.execute() }
          .andThen(
            uiEvents.filter { it is PoaHostEvent }
              .cast(PoaHostEvent::class.java)
              .map { it.poaResult }
              .filter { it is PoaHostFragment.PoaResult.OnDocumentSubmittedResult }
              .cast(PoaHostFragment.PoaResult.OnDocumentSubmittedResult::class.java)
          )
          .map { it.documentId }
          .flatMap { documentId -> startFlow.processDocumentCaptureResult(it, documentId) }
      }
      7 -> {
        val it = it as Unit
        viewModel.onTaskFinished()
        Unit
      }
      8 -> {
        val it = it as PhotoUploadTask
        val deps = viewModel.completionStepController
        val uiEvents = viewModel.uiEventsSubject.hide()
        // switchMap cancels processing of an earlier PhotoUploadEvent when a newer one arrives,
        // unlike the flatMap used in the other branches.
        Completable.fromAction { deps.execute(it) }
          .andThen(
            uiEvents.filter { it is PhotoUploadEvent }
              .cast(PhotoUploadEvent::class.java)
          )
          .switchMap { event -> deps.processPhotoUploadResult(event, it) }
      }
      9 -> {
        val it = it as Unit
        viewModel.screen().onNext(LoadingState.BACKGROUND)
        Unit
      }
      10 -> {
        val it = it as CaptureSubmitTask
        val deps = viewModel.flowDependencies
        // Not hidden, unlike the other branches, and not filtered: every UI event of any type is
        // passed to executeFaceTask.
        val uiEvents = viewModel.uiEventsSubject
        // Any other CaptureSubmitTask fails with IllegalArgumentException whose message begins
        // with the FlowDependencies class name.
        require(it is VideoTask || it is ImageTask) {
          FlowDependencies::class.java.simpleName + " only supports face interactive tasks"
        }
        // flatMapSingle lets several face-task Singles run at once, one per event.
        uiEvents.flatMapSingle { event -> deps.executeFaceTask(it, event) }
      }
      11 -> {
        val it = it as UnsupportedTask
        // The exception carries the task's type in its message and its id as a separate argument.
        viewModel.flowResult.onNext(
          ErrorState(IxsafenWorkflow.WorkflowException.WorkflowUnsupportedTaskException("Received unsupported task: ${it.type}", it.id))
        )
        Unit
      }
      12 -> {
        val it = it as WorkflowError
        viewModel.flowResult.onNext(ErrorState(IxsafenWorkflow.WorkflowException.WorkflowUnknownException(it.message)))
        Unit
      }
      13 -> {
        val it = it as CaptureSdkModuleTask
        val deps = viewModel.navigatorWithSubmitUseCase
        val uiEvents = viewModel.uiEventsSubject.hide()
        // Every BelmeTraModuleResult is forwarded unfiltered, each processed through flatMap with
        // the same task.
        Completable.fromAction { deps.execute(it) }
          .andThen(
            uiEvents.filter { it is BelmeTraModuleResultHolder }
              .cast(BelmeTraModuleResultHolder::class.java)
              .map(BelmeTraModuleResultHolder::belmeTraModuleResult)
          )
          .flatMap { result -> deps.processBelmeTraModuleResult(result, it) }
      }
      14 -> {
        val it = it as Unit
        viewModel.onTaskFinished()
        Unit
      }
      15 -> {
        val it = it as Throwable
        // A Throwable with no message yields an exception with an empty message; the throwable is
        // also logged.
        viewModel.flowResult.onNext(ErrorState(IxsafenWorkflow.WorkflowException.WorkflowUnknownException(it.message ?: "")))
        Timber.e(it, "Error during Qes Consent flow")
        Unit
      }
      16 -> {
        val it = it as UiAction
        // The router returns to root before navigating to HiddenScreen; the UiAction itself is not
        // read.
        viewModel.router.backToRoot()
        viewModel.router.navigateTo(HiddenScreen)
        Unit
      }
      17 -> {
        val it = it as ScreenState
        val deps = viewModel.timerTasks
        // Poll the flow status only while one of the waiting screens is shown
        if (listOf(LoadingState.BACKGROUND, LoadingState.FOREGROUND, ProcessingState).contains(it)) {
          val schedulers = deps.schedulers
          // Example: with an initial delay and period of 2000 ms, checks fire at 2 s, 4 s, 6 s;
          // concatMapSingle finishes each check before the next one starts, and every status goes
          // to onFlowStatus.
          Observable
            .interval(2000L, 2000L, TimeUnit.MILLISECONDS, schedulers.timer)
            .concatMapSingle { deps.checkFlowCompletion() }
            .map { deps.onFlowStatus(it) }
            .retryWithExponentialBackOff(2, 5, schedulers.timer) { true }
            .doOnError { Timber.e(it) }
            .onErrorComplete()
        } else {
          // Any other screen state yields an empty stream, so no polling runs.
          Observable.empty()
        }
      }
      else -> {
        // Fallback for unmatched indexes: the argument is cast to ScreenState and pushed to the
        // screen subject as is.
        val it = it as ScreenState
        viewModel.screen().onNext(it)
        Unit
      }
    }
  }
}
