// Stand-in for the capture SDK's enterprise features: branding, none set here.
package com.ixsafen.android.sdk.capture;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterpriseFeatures implements Parcelable {
    public static final Creator<EnterpriseFeatures> CREATOR = new Creator<EnterpriseFeatures>() {
        @Override
        public EnterpriseFeatures createFromParcel(Parcel in) {
            return new EnterpriseFeatures();
        }

        @Override
        public EnterpriseFeatures[] newArray(int size) {
            return new EnterpriseFeatures[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub parcels nothing and reads back a blank instance, so no setting survives a parcel,
     * unlike the SDK's class, which keeps its settings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
