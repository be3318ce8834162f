/*
 * ObjectHolder is one class that plays several unrelated roles: a sorted event timeline with cues,
 * an SQL statement with bind arguments, a call adapter, an Rx single observer that runs a hook
 * before forwarding, a camera session-release callback and a binder auth call. Each constructor
 * sets the tag and fills primary and secondary with the objects one role needs. Every method casts
 * those two fields to the types its role expects, so calling a method built for another role fails
 * with a ClassCastException. Calling reset clears both fields.
 */
package com.reactnativecommunity.picker

import app.validation.AuthException

import maputil.MapCopier

import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel

import rxerrors.FatalErrors

import sqlbinding.ArgBinder

import com.google.android.gms.internal.auth.F_2
import com.google.android.gms.internal.auth.O_2
import com.google.android.gms.internal.auth.r_2

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

import rxsupport.CompletionMarker

import media.Checks
import media.MediaUtil

import camera.CameraController
import camera.CaptureSession

import rxoperators.TerminateHook

import httpcall.ExecutorRemoteCall
import httpcall.RemoteCall
import httpcall.ResponseAdapter

import rxcomposite.CompositeError
import subtitles.TimedCues
import sqlquery.SqlProgram
import sqlquery.SqlQuery
import rxcompletable.CompletionObserver
import futures.ResultCallback
import authcall.AuthLog
import authcall.BinderCall
import binderproxy.BaseProxy
import compat.Contract
import tasks.PendingTask

class ObjectHolder : PickerSource, PickerCallback, TimedCues, SqlQuery, CompletionObserver,
    ResultCallback, SingleObserver<Any?>, BinderCall, Contract, ResponseAdapter<Any?, Any> {
    // The tag selects which role this instance plays.
    var tag: Int = 0
    /**
     * Role-specific payload; its type depends on the constructor used and is read back by casts in
     * the methods.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Sets only the tag; primary and secondary stay null.
     */
    constructor() {
        tag = 6
    }

    constructor(primary: Any?, secondary: Any?, tag: Int) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondary: Any?, primary: Any?, reversed: Boolean, tag: Int) {
        this.tag = tag
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * The SQL role: getSql returns primary and bindTo passes secondary to ArgBinder, so bindArgs
     * may be null.
     */
    constructor(sql: String, bindArgs: Array<Any?>?) {
        tag = 4
        primary = sql
        secondary = bindArgs
    }

    /**
     * The counter in secondary starts at zero.
     */
    constructor(task: PendingTask) {
        tag = 8
        primary = task
        secondary = AtomicInteger(0)
    }

    constructor(sql: String) : this(sql, null)

    /**
     * A null map gives an empty LinkedHashMap in primary; secondary always starts empty.
     */
    constructor(map: LinkedHashMap<*, *>?) {
        tag = 12
        primary = if (map != null) MapCopier.mutableCopy(map) else LinkedHashMap<Any?, Any?>()
        secondary = LinkedHashMap<Any?, Any?>()
    }

    constructor(handler: Handler) {
        tag = 10
        primary = HashMap<Any?, Any?>()
        secondary = handler
    }

    /**
     * Returns the first index whose time is strictly after timeUs, or -1 if there is none. With
     * times [10, 20, 20, 30]: 20 matches, the loop skips the equal entries and returns 3. 5 gives
     * insertion point 0, and 35 gives 4, which equals the size and so returns -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val time: Long = timeUs
        MediaUtil.sdkInt
        val times = secondary as ArrayList<Long>
        var index = Collections.binarySearch(times, time)
        if (index < 0) {
            index = index.inv()
        } else {
            val size = times.size
            // binarySearch may land on any of several equal entries, so this loop walks forward
            // past all of them.
            while (++index < size && times[index].compareTo(time) == 0) {}
        }
        return if (index >= times.size) -1 else index
    }

    /**
     * With a null executor the call is returned as it was; otherwise it is wrapped so it runs
     * through that executor.
     */
    override fun adapt(call: RemoteCall<Any?>): Any {
        val executor = secondary as Executor?
        return if (executor != null) ExecutorRemoteCall(executor, call) else call
    }

    /**
     * Tag 5 forwards the error directly. Other tags run the terminate hook first. If the hook also
     * throws, the downstream observer gets a CompositeError that holds both errors.
     */
    override fun onError(e: Throwable) {
        when (tag) {
            5 -> {
                (primary as SingleObserver<Any?>).onError(e)
                return
            }
            else -> {
                var error = e
                try {
                    (secondary as TerminateHook).action.run()
                } catch (e2: Throwable) {
                    FatalErrors.throwIfFatal(e2)
                    error = CompositeError(e, e2)
                }
                (primary as SingleObserver<Any?>).onError(error)
                return
            }
        }
    }

    /**
     * Forwards an empty string as the success value.
     */
    override fun onComplete() {
        secondary as CompletionMarker
        (primary as SingleObserver<Any?>).onSuccess("")
    }

    /**
     * Writes the interface token, primary as a string and secondary as a Bundle, then makes
     * transaction 2 and reads a Bundle from the reply.
     */
    @Throws(AuthException::class, IOException::class)
    override fun call(binder: IBinder?): Any? {
        F_2.f
        val service: O_2? = if (binder == null) {
            null
        } else {
            val local = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService")
            if (local is O_2) local else r_2(binder, "com.google.android.auth.IAuthManagerService", 7)
        }
        val proxy: BaseProxy = service as r_2
        val data = Parcel.obtain()
        data.writeInterfaceToken(proxy.descriptor)
        data.writeString(primary as String?)
        com.google.android.gms.internal.auth.e.b(data, secondary as Bundle?)
        val reply = proxy.transact(data, 2)
        val bundle: BaseBundle? = com.google.android.gms.internal.auth.e.a(reply, Bundle.CREATOR) as Bundle?
        reply.recycle()
        // A missing reply bundle becomes an IOException. A false "booleanResult" becomes an
        // AuthException that carries the bundle's "Error" text. On success the method returns
        // null.
        if (bundle == null) {
            AuthLog.logger.error("Service call returned null.")
            throw IOException("Service unavailable.")
        }
        val error = bundle.getString("Error")
        if (!bundle.getBoolean("booleanResult")) {
            throw AuthException(error)
        }
        return null
    }

    override fun onSubscribe(d: Disposable) {
        when (tag) {
            5 -> {
                (primary as SingleObserver<Any?>).onSubscribe(d)
                return
            }
            else -> {
                (primary as SingleObserver<Any?>).onSubscribe(d)
                return
            }
        }
    }

    fun reset() {
        primary = null
        secondary = null
    }

    override fun bindTo(program: SqlProgram) {
        ArgBinder.bind(program, secondary as Array<Any?>?)
    }

    override fun getSql(): String = primary as String

    /**
     * Returns an empty list when the floor search gives -1. Otherwise it returns the cue list at
     * the same index in primary, so primary and secondary must be parallel lists.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val time: Long = timeUs
        val index = MediaUtil.binarySearchFloor(secondary as ArrayList<Long>, time, false)
        if (index == -1) {
            return Collections.emptyList()
        }
        return (primary as ArrayList<*>)[index] as List<Any?>
    }

    override fun onFailure(t: Throwable) {}

    /**
     * Tag 7 handles a finished capture session. For camera state ordinals 1 and 4 it goes straight
     * to the close check. Ordinal 5, or ordinal 6 with a nonzero deviceError, logs first and then
     * checks. Every other state returns without closing.
     */
    override fun onSuccess(value: Any?) {
        when (tag) {
            7 -> {
                value as Void?
                val camera = secondary as CameraController
                camera.releasingSessions.remove(primary as CaptureSession)
                val ordinal = camera.state.ordinal
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 5 && (ordinal != 6 || camera.deviceError == 0)) {
                        return
                    }
                    camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                // The device closes only after the last releasing session is gone, and the field
                // is nulled so it is never closed twice.
                if (camera.releasingSessions.isEmpty()) {
                    if (camera.cameraDevice != null) {
                        camera.debugLog("closing camera", null)
                        camera.cameraDevice!!.close()
                        camera.cameraDevice = null
                    }
                }
                return
            }
            else -> {
                // Runs the terminate hook before delivering the value. If the hook throws, the
                // observer gets onError in its place and never sees the value.
                val observer = primary as SingleObserver<Any?>
                try {
                    (secondary as TerminateHook).action.run()
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(value)
                return
            }
        }
    }

    /**
     * Rejects indexes outside 0 until the size of the time list.
     */
    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val times = secondary as ArrayList<Long>
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    override fun responseType(): Type = primary as Type

    override fun getEventTimeCount(): Int = (secondary as ArrayList<*>).size
}
