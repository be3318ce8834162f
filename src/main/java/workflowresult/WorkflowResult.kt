/*
 * Lists what a workflow step can produce: a dismiss choice, a capture request for a document side,
 * an exit with a reason, or cancellation. The interface is not sealed, so a when over it needs an
 * else branch.
 */
package workflowresult

import com.ixsafen.api.client.data.DocSide

interface WorkflowResult

// A capture to run, or none.
enum class DismissState : WorkflowResult { FACE, LIVENESS, NONE }

data class CaptureRequest2(
    val side: DocSide,
    val documentType: Any?,
    val documentDetails: Any?,
    val captureOptions: Any?,
    val nfcArguments: Any?,
) : WorkflowResult

enum class ExitReason { EXIT_NFC_REQUIRED_FLOW, EXIT_USER }

data class ExitResult(val reason: ExitReason) : WorkflowResult

object WorkflowCancelledResult : WorkflowResult
