// Stand-in for the workflow service: serves the runs in res/raw/ixsafen_workflow_runs.json.
package com.ixsafen.workflow.internal.workflow

import android.content.Context
import app.capture.flow.DocumentUpload
import app.capture.task.CaptureSdkModuleTask
import app.capture.task.CompletedTask
import app.capture.task.DocumentCaptureRequest
import app.capture.task.DocumentIdTask
import app.capture.task.DocumentTask
import app.capture.task.PhotoUploadTask
import app.capture.task.RetryData
import app.capture.task.UnsupportedTask
import app.capture.usecase.CompletionUseCase
import app.capture.usecase.DocumentCaptureParams
import app.permissions.ScreenViewModel
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.workflow.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import requests.JsonRequest

class WorkflowService(private val context: Context, private val workflowRunId: String) :
    CompletionUseCase.WorkflowApi, ScreenViewModel.TimerTasks {
    // Each task of the run under its id, in the run's order.
    private val tasks: List<Pair<String, Any>> by lazy {
        val json = context.resources.openRawResource(R.raw.ixsafen_workflow_runs).bufferedReader().use { it.readText() }
        val steps = JSONObject(json).optJSONArray(workflowRunId) ?: throw IllegalArgumentException("No workflow run $workflowRunId")
        (0 until steps.length()).map { steps.getJSONObject(it) }.map { step -> step.getString("id") to task(step) }
    }

    // What each completed task was completed with.
    val completed = LinkedHashMap<Any, Any?>()

    private fun task(step: JSONObject): Any {
        val id = step.getString("id")
        return when (val type = step.getString("type")) {
            "document_capture" -> {
                val nfc = when (step.optString("nfc")) {
                    "required" -> NFCOptions.Enabled.Required
                    "optional" -> NFCOptions.Enabled.Optional
                    else -> NFCOptions.Disabled
                }
                val countries = step.getJSONObject("countries")
                DocumentCaptureRequest(DocumentCaptureParams(nfc), nfc, countries.keys().asSequence().associate { code ->
                    val types = countries.getJSONArray(code)
                    CountryCode.valueOf(code) to (0 until types.length()).map { DocumentType.valueOf(types.getString(it)) }
                })
            }
            "photo_upload" -> PhotoUploadTask(RetryData(step.getString("title"), step.getString("description"), step.getString("button")))
            "motion" -> DocumentTask(step.optString("config"))
            "proof_of_address" -> DocumentIdTask(id)
            "module" -> CaptureSdkModuleTask(step.getString("module"), emptyMap(), id)
            else -> UnsupportedTask(id, type)
        }
    }

    fun nextTask(): Single<Any> = Single.fromCallable { tasks.firstOrNull { it.second !in completed }?.second ?: CompletedTask }

    fun complete(task: Any, result: Any?) {
        // A two-sided document's upload names its task by the capture parameters.
        val params = (task as? DocumentUpload)?.request?.params
        completed[tasks.firstOrNull { params != null && (it.second as? DocumentCaptureRequest)?.params === params }?.second ?: task] = result
    }

    override fun submitTaskResult(workflowRunId: String, taskId: String, body: JsonRequest): Completable =
        Completable.fromAction { complete(tasks.first { it.first == taskId }.second, body) }

    override val schedulers = object : SchedulersProvider {}

    override fun checkFlowCompletion(): Single<Any> = nextTask().map { it === CompletedTask }

    override fun onFlowStatus(status: Any): Any = status
}
