// Stand-in for the Ixsafen workflow SDK: keeps the document-capture parameters of the current task.
package com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload;

public class WorkflowSupportedDocumentsStore {
    public Object params;

    public void a(Object params) {
        this.params = params;
    }
}
