/*
 * Declares workflow screen states, a UiAction marker, and event payloads. LoadingState's two
 * constants and ProcessingState implement ScreenState here. Events without data are singletons,
 * and events with data are data classes compared by value.
 */
package app.workflow.events

import app.capture.common.DocumentSideResult
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import workflowresult.WorkflowResult

interface ScreenState

// FOREGROUND: shown over the app; BACKGROUND: behind it.
enum class LoadingState : ScreenState { BACKGROUND, FOREGROUND }

object ProcessingState : ScreenState

interface UiAction

data class DocumentCaptureState(val documentType: DocumentType, val countryCode: CountryCode)

data class DocumentSideCaptured(val side: DocSide, override val documentId: String) : DocumentSideResult

object NfcUnsupportedEvent

data class PhotoUploadEvent(val mediaIds: List<String>)

data class PoaHostEvent(val poaResult: PoaHostFragment.PoaResult)

/**
 * This is a class rather than an object, so each completion is its own instance and compares by
 * identity.
 */
class WorkflowCompleted : WorkflowResult
