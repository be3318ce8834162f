/*
 * Writes nullable values to a Parcel in the compact forms the location calls use.
 */
package locationapi

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

object ParcelWriter {
    // 0 for null, else 1 and the value.
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the value's fields follow, with no class name, so the reader must know the
            // type.
            value.writeToParcel(parcel, 0)
        }
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, value: IInterface?) {
        // A null value writes a null binder.
        parcel.writeStrongBinder(value?.asBinder())
    }
}
