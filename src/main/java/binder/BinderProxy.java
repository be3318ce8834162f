package binder;

import android.os.IBinder;
import android.os.Parcel;

import binderproxy.BaseProxy;

/** A binder proxy whose request parcels start with its interface token. */
public class BinderProxy extends BaseProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
