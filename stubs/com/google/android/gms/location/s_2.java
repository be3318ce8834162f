// Stand-in for Play services location: a parcelled request with an interval in ms.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class s_2 implements Parcelable {
    public final long a;

    public s_2(long intervalMs) {
        this.a = intervalMs;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
    }

    public static final Creator<s_2> CREATOR = new Creator<s_2>() {
        @Override public s_2 createFromParcel(Parcel source) {
            return new s_2(source.readLong());
        }

        @Override public s_2[] newArray(int size) {
            return new s_2[size];
        }
    };
}
