package authcall

import android.os.IBinder

/** A call made on a bound service's binder. */
interface BinderCall {
    fun call(binder: IBinder?): Any?
}
