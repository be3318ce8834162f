/*
 * Parcelable result holding a completion flag and an optional payload. Both fields are written and
 * read in the same order.
 */
package app.webmodule

import android.os.Parcel
import android.os.Parcelable

data class WebModuleResult(val completed: Boolean, val payload: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean travels as an int, 1 for true and 0 for false.
        dest.writeInt(if (completed) 1 else 0)
        dest.writeString(payload)
    }

    companion object CREATOR : Parcelable.Creator<WebModuleResult> {
        /**
         * Only 1 reads back as true; the payload string may come back null.
         */
        override fun createFromParcel(source: Parcel) = WebModuleResult(source.readInt() == 1, source.readString())
        override fun newArray(size: Int) = arrayOfNulls<WebModuleResult>(size)
    }
}
