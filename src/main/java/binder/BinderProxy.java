/*
 * Binder proxy that prepares outgoing data parcels for its descriptor.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;

import binderproxy.BaseProxy;

public class BinderProxy extends BaseProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The interface token is written first, so the remote side can check the descriptor before
        // reading arguments; transact later recycles this parcel.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
