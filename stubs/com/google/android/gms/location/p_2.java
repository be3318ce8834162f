// Stand-in for Play services location: a parcelled request with a request id.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class p_2 implements Parcelable {
    public final String a;

    public p_2(String requestId) {
        this.a = requestId;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    public static final Creator<p_2> CREATOR = new Creator<p_2>() {
        @Override public p_2 createFromParcel(Parcel source) {
            return new p_2(source.readString());
        }

        @Override public p_2[] newArray(int size) {
            return new p_2[size];
        }
    };
}
