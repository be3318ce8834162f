package workflowresult

import com.ixsafen.api.client.data.DocSide

/** What a workflow step asks of its host. */
interface WorkflowResult

/** A capture to run, or none. */
enum class DismissState : WorkflowResult { FACE, LIVENESS, NONE }

/** A document capture to run for one side. */
data class CaptureRequest2(
    val side: DocSide,
    val documentType: Any?,
    val documentDetails: Any?,
    val captureOptions: Any?,
    val nfcArguments: Any?,
) : WorkflowResult

/** Why a workflow exits. */
enum class ExitReason { EXIT_NFC_REQUIRED_FLOW, EXIT_USER }

/** A workflow exit for a reason. */
data class ExitResult(val reason: ExitReason) : WorkflowResult

/** The workflow was cancelled. */
object WorkflowCancelledResult : WorkflowResult
