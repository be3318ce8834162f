package locationapi

import android.os.Binder
import android.os.IInterface
import android.os.Parcel
import taskapi.TaskCompletionHandle

// The location service calls back with a status code (transaction 1).
class StatusCallbackWrapper(private val callback: TaskStatusCallback) : Binder(), IInterface {
    // kind names the caller's variant; the status goes to source either way.
    constructor(kind: Int, source: TaskCompletionHandle) : this(TaskStatusCallback(source))

    constructor(listenerKey: Any?, source: TaskCompletionHandle) : this(TaskStatusCallback(source))

    override fun asBinder() = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        callback.onResult(data.readInt())
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback"
    }
}
