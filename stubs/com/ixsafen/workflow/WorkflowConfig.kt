// Stand-in for the workflow SDK's configuration: what a workflow run needs (Parcel).
package com.ixsafen.workflow

import android.os.Parcelable
import android.os.ResultReceiver
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.EnterpriseFeatures
import com.ixsafen.android.sdk.capture.IxsafenTheme
import java.util.Locale

interface WorkflowConfig : Parcelable {
    val sdkToken: String
    val workflowRunId: String
    val locale: Locale?
    val enterpriseFeatures: EnterpriseFeatures?
    val mediaCallback: ResultReceiver?
    val tokenExpirationHandlerEnabled: Boolean
    val backgroundRunDisabled: Boolean
    val ixsafenAnalyticsEventListener: ResultReceiver?
    val theme: IxsafenTheme

    fun createFragment(): Fragment
}
