package locationapi

import android.app.PendingIntent
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/** Writes values into binder parcels. */
typealias ParcelUtils = ParcelWriter

/** The binder the location service reports a call's status to. */
typealias StatusCallback = StatusCallbackWrapper

/** The binder the location service reports a callback-API call's status to. */
typealias ResultCallback = StatusCallbackWrapper

/** Names the location updates a call is about: the receiver type and its listener or PendingIntent. */
class LocationReceiver(
    val type: Int,
    val listener: IBinder?,
    val callback: IBinder?,
    val pendingIntent: PendingIntent?,
    val listenerId: String?,
    val tag: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeStrongBinder(listener)
        dest.writeStrongBinder(callback)
        ParcelWriter.writeParcelable(dest, pendingIntent)
        dest.writeString(listenerId)
        dest.writeString(tag)
    }
}

/** A legacy location update request: operation (1 add, 2 remove), its target and the status callback. */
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
        ParcelWriter.writeBinder(dest, statusCallback)
        dest.writeString(listenerId)
    }
}
