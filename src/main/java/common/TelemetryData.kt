/*
 * Parcelable holder of a config version and an optional list of invocation strings; writeToParcel
 * and CREATOR must keep the same field order, the int first and then the list.
 */
package common

import android.os.Parcel
import android.os.Parcelable

class TelemetryData(val telemetryConfigVersion: Int, val methodInvocations: List<String>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(telemetryConfigVersion)
        dest.writeStringList(methodInvocations)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TelemetryData> {
            // A list written as null reads back as null.
            override fun createFromParcel(source: Parcel) = TelemetryData(source.readInt(), source.createStringArrayList())
            override fun newArray(size: Int) = arrayOfNulls<TelemetryData>(size)
        }
    }
}
