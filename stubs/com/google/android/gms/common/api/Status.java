// Stand-in for Play services: the status of an API call.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    // RESULT_SUCCESS
    public static final Status e = new Status(0, null);
    // RESULT_INTERNAL_ERROR
    public static final Status g = new Status(8, null);

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean j() {
        return statusCode <= 0;
    }

    @Override public int describeContents() { return 0; }

    /**
     * Writes only code and message, with no CREATOR to read them back, unlike Play services'
     * Status.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(statusMessage);
    }
}
