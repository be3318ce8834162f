/*
 * Holds the SDK token, workflow run id and optional settings of a workflow session as a
 * Parcelable, so the configuration can cross Android parcels, and builds a WorkflowFragment
 * through createFragment. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order, since a Parcel carries no field names. A new field needs matching lines at the same
 * position in both.
 */
package app.workflow

import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.EnterpriseFeatures
import com.ixsafen.android.sdk.capture.IxsafenTheme
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import java.util.Locale

/**
 * The Ixsafen SDK configuration.
 */
data class WorkflowConfigImpl(
  override val sdkToken: String,
  override val workflowRunId: String,
  override val locale: Locale?,
  override val enterpriseFeatures: EnterpriseFeatures?,
  override val mediaCallback: ResultReceiver?,
  override val tokenExpirationHandlerEnabled: Boolean,
  override val backgroundRunDisabled: Boolean,
  override val ixsafenAnalyticsEventListener: ResultReceiver?,
  override val theme: IxsafenTheme
) : WorkflowConfig {
  /**
   * Returns a new fragment on each call and passes it none of this configuration here.
   */
  override fun createFragment(): Fragment = WorkflowFragment()

  /**
   * Zero reports that the parcel holds no file descriptors.
   */
  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeString(sdkToken)
    out.writeString(workflowRunId)
    // The nullable locale travels as a Serializable, and the Locale? cast on read keeps a written
    // null as null.
    out.writeSerializable(locale)
    out.writeParcelable(enterpriseFeatures, flags)
    out.writeParcelable(mediaCallback, flags)
    // Booleans travel as 1 or 0 and are read back with > 0, so 1 gives true and 0 gives false.
    out.writeInt(if (tokenExpirationHandlerEnabled) 1 else 0)
    out.writeInt(if (backgroundRunDisabled) 1 else 0)
    out.writeParcelable(ixsafenAnalyticsEventListener, flags)
    // The theme travels as its enum name, and IxsafenTheme.valueOf throws on read if that name
    // matches no constant.
    out.writeString(theme.name)
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up to
   * rebuild it from a parcel.
   */
  companion object CREATOR : Parcelable.Creator<WorkflowConfigImpl> {
    override fun createFromParcel(parcel: Parcel): WorkflowConfigImpl =
      parcel.run {
        // Reads in exactly the write order; the !! on the two strings matches their non-null
        // declared types.
        WorkflowConfigImpl(
          sdkToken = readString()!!,
          workflowRunId = readString()!!,
          locale = readSerializable() as Locale?,
          enterpriseFeatures = readParcelable(EnterpriseFeatures::class.java.classLoader),
          mediaCallback = readParcelable(ResultReceiver::class.java.classLoader),
          tokenExpirationHandlerEnabled = readInt() > 0,
          backgroundRunDisabled = readInt() > 0,
          ixsafenAnalyticsEventListener =
            readParcelable(ResultReceiver::class.java.classLoader),
          theme = IxsafenTheme.valueOf(readString()!!)
        )
      }

    override fun newArray(size: Int) = arrayOfNulls<WorkflowConfigImpl>(size)
  }
}
