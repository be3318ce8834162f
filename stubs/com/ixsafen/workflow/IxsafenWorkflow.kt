// Stand-in for the workflow SDK's entry point: the failures a workflow ends with.
package com.ixsafen.workflow

class IxsafenWorkflow {
    open class WorkflowException(message: String?) : Exception(message) {
        class WorkflowInvalidSSLCertificateException(message: String?) : WorkflowException(message)
        class WorkflowTokenExpiredException(message: String?) : WorkflowException(message)
        class WorkflowUnknownCameraException(message: String?) : WorkflowException(message)
        class WorkflowCaptureCancelledException(message: String?) : WorkflowException(message)
        class WorkflowUnknownException(message: String?) : WorkflowException(message)
        class WorkflowUnsupportedTaskException(message: String?, val taskId: String) : WorkflowException(message)
    }
}
