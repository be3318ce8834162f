/*
 * Performs a call against a binder, which may be null.
 */
package authcall

import android.os.IBinder

interface BinderCall {
    fun call(binder: IBinder?): Any?
}
