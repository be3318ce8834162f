package app.capture.flow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore

/**
 * Bundle of collaborators. Kind 0 of DocumentCaptureAction and of DocumentCaptureCallbackAction
 * casts its target to this type.
 */
class DocumentCaptureDependencies(
    val navigator: Navigator,
    val permissionsFlowHelper: CaptureStepPermissionGate,
    val captureDocumentHelper: CaptureDocumentHelper,
    val workflowSupportedDocumentsStore: WorkflowSupportedDocumentsStore,
    val nfcInteractor: NfcInteractor
)
