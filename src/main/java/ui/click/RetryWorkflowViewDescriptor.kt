/*
 * Holds the three texts of a retry screen and writes them to a Parcel in the order title,
 * description, button. The CREATOR built from ParcelableCreator(17) must read them back in that
 * same order.
 */
package ui.click

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

data class RetryWorkflowViewDescriptor(
    val titleText: String,
    val descriptionText: String,
    val buttonText: String,
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleText)
        out.writeString(descriptionText)
        out.writeString(buttonText)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RetryWorkflowViewDescriptor> =
            ParcelableCreator(17)
    }
}
