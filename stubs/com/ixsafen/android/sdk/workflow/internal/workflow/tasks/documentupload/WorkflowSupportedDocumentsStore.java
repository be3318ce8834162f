// Stand-in for the Ixsafen workflow SDK: the current task's capture parameters.
package com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload;

public class WorkflowSupportedDocumentsStore {
    public Object params;

    public void a(Object params) {
        this.params = params;
    }
}
