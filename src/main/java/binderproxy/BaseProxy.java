/*
 * Sends binder transactions to one remote object under a fixed interface descriptor.
 */
package binderproxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // The caller recycles the reply; data is recycled here.
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call, so this blocks until the remote side returns.
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote wrote into the reply, such as a
            // SecurityException, in this process.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled before the rethrow, so callers get a reply only on
            // success.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
