package app.workflow.events

import app.capture.common.DocumentSideResult
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import workflowresult.WorkflowResult

/** What the workflow screen shows. */
interface ScreenState

/** A loading screen, shown over the app (FOREGROUND) or behind it (BACKGROUND). */
enum class LoadingState : ScreenState { BACKGROUND, FOREGROUND }

/** The workflow is processing the submitted captures. */
object ProcessingState : ScreenState

/** A user action on the workflow screen. */
interface UiAction

/** The user picked the document to capture. */
data class DocumentCaptureState(val documentType: DocumentType, val countryCode: CountryCode)

/** One side of a document was captured and uploaded as [documentId]. */
data class DocumentSideCaptured(val side: DocSide, override val documentId: String) : DocumentSideResult

/** The user left the screen telling that the device cannot read NFC. */
object NfcUnsupportedEvent

/** The photo-upload screen finished with the ids of the uploaded photos. */
data class PhotoUploadEvent(val mediaIds: List<String>)

/** The proof-of-address screen finished with [poaResult]. */
data class PoaHostEvent(val poaResult: PoaHostFragment.PoaResult)

/** The workflow ended with every task done. */
class WorkflowCompleted : WorkflowResult
