/*
 * Defines Parcelable requests for a location service. Each writeToParcel emits its fields in a
 * fixed order with no class name or length, so the reading side must read the same sequence.
 * Nullable Parcelables get a 0 or 1 presence int through ParcelWriter, and binders are written as
 * they are.
 */
package locationapi

import android.app.PendingIntent
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

typealias ParcelUtils = ParcelWriter

typealias StatusCallback = StatusCallbackWrapper

typealias ResultCallback = StatusCallbackWrapper

class LocationReceiver(
    val type: Int,
    val listener: IBinder?,
    val callback: IBinder?,
    val pendingIntent: PendingIntent?,
    val listenerId: String?,
    val tag: String?,
) : Parcelable {
    /**
     * Returning 0 declares no file descriptors in the written data.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeStrongBinder(listener)
        dest.writeStrongBinder(callback)
        // Example: a null pendingIntent writes only 0, and any other value writes 1 followed by
        // its own fields.
        ParcelWriter.writeParcelable(dest, pendingIntent)
        dest.writeString(listenerId)
        dest.writeString(tag)
    }
}

// operation 1 adds, 2 removes.
class LocationRequestUpdate(
    val operation: Int,
    val request: Parcelable?,
    val listener: IBinder?,
    val locationCallback: IBinder?,
    val pendingIntent: PendingIntent?,
    val statusCallback: IInterface?,
    val listenerId: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(operation)
        ParcelWriter.writeParcelable(dest, request)
        dest.writeStrongBinder(listener)
        dest.writeStrongBinder(locationCallback)
        ParcelWriter.writeParcelable(dest, pendingIntent)
        // A null statusCallback writes a null binder.
        ParcelWriter.writeBinder(dest, statusCallback)
        dest.writeString(listenerId)
    }
}
