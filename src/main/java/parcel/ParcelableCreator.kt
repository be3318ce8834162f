/*
 * A Parcelable creator whose kind picks the type to rebuild; any kind but 17 throws
 * IllegalArgumentException from both methods.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import ui.click.RetryWorkflowViewDescriptor

// kind 17: RetryWorkflowViewDescriptor.
class ParcelableCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // The three strings are read in constructor order, so they must be written in that order;
        // a null string throws NullPointerException from the non-null assertion.
        17 -> RetryWorkflowViewDescriptor(source.readString()!!, source.readString()!!, source.readString()!!)
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        17 -> arrayOfNulls<RetryWorkflowViewDescriptor>(size)
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    } as Array<T?>
}
