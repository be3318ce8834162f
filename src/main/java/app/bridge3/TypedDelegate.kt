/*
 * One class stands in for many unrelated callback roles: the integer type fixed at construction
 * and the object stored in payload decide which role an instance plays. Each secondary constructor
 * sets a type code and a payload of a different kind. Each interface method casts payload to the
 * one type its role needs, so calling a method that belongs to another role fails on that cast.
 * accept, get, setEnabled and setVisibility branch on type, while the other methods assume a
 * single payload kind, such as a location, a byte key, a content builder, a class loader or a
 * diffing pair.
 */
package app.bridge3

import metadata.AnnotationArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor

import naming.ClassId
import naming.Name

import constants.ClassLiteralValue

import annotations.ArrayArgumentCollector

import remote.ListenerNotifier
import remote.TagRegistry

import common.TelemetryData

import telemetry.TelemetryClient
import telemetry.TelemetryServiceProxy

import parcels.ParcelWriter

import locationapi.LocationClient
import locationapi.LocationReceiver
import locationapi.LocationRequestUpdate
import locationapi.LocationServiceProxy
import locationapi.ParcelUtils
import locationapi.ResultCallback
import locationapi.StatusCallback

import support.HandlerFactory
import support.Preconditions
import support.ReflectionHelper

import tasks.TaskCompletion

import futures.Completer
import futures.Resolver

import concurrent.FutureChain

import views.ViewToggle

import providers.IntValue
import providers.Provider

import state.StateFactory

import settings.SettingsSource

import app.hub.HubEvent

import options.Prioritized

import events.Event

import eventtypes.EventType

import screens.BackgroundScreen

import documents.DocumentApi

import codec.DecodeOptions

import salsa.Salsa20

import timing.Assertions

import source.DashSource as PlayerSession

import timing.Throttle

import callbacks.MainThreadCallback

import layoutinfo.ConsumerHandler
import layoutinfo.ConsumerSubscription

import workflow.WorkflowStartScreen

import compat.ContentInfoApi

import contentinfo.ContentInfoWrapper

import input.EditTextWrapper

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.res.AssetManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.widget.EditText

import androidx.core.view.c_2
import androidx.fragment.app.t0_2
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.gms.common.Feature
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository_Factory
import com.urbanairship.android.layout.view.ContainerLayoutView
import com.urbanairship.android.layout.view.WebViewView

import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

import kotlin.reflect.KClass

/**
 * type is read on every call to accept, get, setEnabled and setVisibility, so changing the code
 * given to a constructor moves an instance into a different branch.
 */
class TypedDelegate(@JvmField val type: Int, flag: Boolean) :
    AnnotationArgumentVisitor,
    Resolver,
    TagRegistry,
    ViewToggle,
    Provider,
    HubEvent,
    Prioritized,
    Event,
    ListenerNotifier,
    c_2,
    BackgroundScreen {
    /**
     * Null when only the primary constructor runs; every reader casts it without a type check, so
     * it must match the role the instance is used for.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Lets a caller pair any payload with any type code, so the two must agree with the branch
     * that later reads them.
     */
    constructor(payload: Any?, type: Int) : this(type, false) {
        this.payload = payload
    }

    /**
     * A later entry with the same key overwrites an earlier one, and the cast to
     * Set<RegistryEntry> is unchecked, so a wrong element type fails only when the loop reads that
     * element.
     */
    constructor(entries: Set<*>) : this(0, false) {
        payload = HashMap<Any?, Any?>()
        for (entry in entries as Set<RegistryEntry>) {
            val map = payload as HashMap<Any?, Any?>
            map.put(entry.key, entry.value)
        }
    }

    /**
     * Type 20 pairs with toLocationMap and toJSON, which cast payload to a non-null Location, so a
     * null location fails there rather than here.
     */
    constructor(location: Location?) : this(20, false) {
        payload = location
        UUID.randomUUID()
    }

    /**
     * These bytes are the key that xsalsaPoly1305Open hands to hsalsa20; their length is not
     * checked here.
     */
    constructor(bytes: ByteArray?) : this(24, false) {
        payload = bytes
        AtomicLong(68L)
    }

    /**
     * The type code picks the payload: 10 gets a bare lock object and a main-looper Handler built
     * with MainThreadCallback(this, 1), 18 gets Throttle(500L), and any other code, for example 3,
     * gets HandlerFactory's main-looper handler.
     */
    constructor(type: Int) : this(type, false) {
        when (type) {
            10 -> {
                payload = Any()
                Handler(Looper.getMainLooper(), MainThreadCallback(this, 1))
            }

            18 -> payload = Throttle(500L)
            else -> payload = HandlerFactory.create(Looper.getMainLooper())
        }
    }

    /**
     * Type 12 wraps value in IntValue before handing it to StateFactory.
     */
    constructor(value: Int, source: SettingsSource?) : this(12, false) {
        payload = StateFactory.create(IntValue(value))
    }

    constructor(editText: EditText?) : this(19, false) {
        payload = EditTextWrapper(editText)
    }

    /**
     * Type 26 stores the builder that build, d, g and i all cast to ContentInfo.Builder, so only a
     * type-26 instance may call them.
     */
    constructor(data: ClipData?, source: Int) : this(26, false) {
        payload = ContentInfoApi.createBuilder(data, source)
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * Type 7 sends the stored telemetry data; every other type, such as 20, treats payload as a
     * nullable PendingIntent for a location request.
     */
    override fun accept(client: Any?, source: Any?) {
        when (type) {
            7 -> {
                val telemetryClient = client as TelemetryClient
                val completion = source as TaskCompletion
                val service = telemetryClient.getService() as TelemetryServiceProxy
                val parcel = service.obtainData()
                ParcelWriter.writeParcelable(parcel, payload as TelemetryData)
                // recycle runs in finally so the parcel goes back even if transact throws;
                // setResult is reached only when transact returns normally.
                try {
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completion.setResult(null)
            }

            else -> {
                val locationClient = client as LocationClient
                val completion = source as TaskCompletion
                val features = locationClient.getAvailableFeatures()
                val pendingIntent = payload as PendingIntent?
                if (features != null) {
                    val length = features.size
                    var feature: Feature? = null
                    for (i in 0 until length) {
                        val candidate = features[i]
                        if ("location_updates_with_callback" == candidate.a) {
                            feature = candidate
                            break
                        }
                    }

                    if (feature != null && feature.j() >= 1L) {
                        val service = locationClient.getService() as LocationServiceProxy
                        val receiver = LocationReceiver(3, null, null, pendingIntent, null, null)
                        val callback = ResultCallback(null, completion)
                        val parcel = service.obtainData()
                        ParcelUtils.writeParcelable(parcel, receiver)
                        ParcelUtils.writeBinder(parcel, callback)
                        service.transactOneWay(parcel, 89)
                        // Returning here keeps the updateLocation fallback below from also running
                        // for the same completion.
                        return
                    }
                }

                val service = locationClient.getService() as LocationServiceProxy
                val callback = StatusCallback(null, completion)
                service.updateLocation(LocationRequestUpdate(2, null, null, null, pendingIntent, callback, null))
            }
        }
    }

    /**
     * Only valid when payload holds a LocationAvailability and the listener is a LocationCallback.
     */
    override fun notifyListener(listener: Any?) {
        (listener as LocationCallback).onLocationAvailability(payload as LocationAvailability)
    }

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(ContentInfoWrapper((payload as ContentInfo.Builder).build()))
    }

    override fun visitEnd() {}

    override fun d(bundle: Bundle?) {
        ContentInfoApi.setExtras(payload as ContentInfo.Builder, bundle)
    }

    /**
     * checkState fails with the given message if a completer was already attached, so a
     * FutureChain accepts exactly one; the returned string only labels the chain.
     */
    override fun attachCompleter(completer: Completer?): Any {
        val chain = payload as FutureChain
        Preconditions.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    /**
     * Only an array argument named "b" gets a collector tied to this visitor; every other array
     * name returns null.
     */
    override fun visitArray(name: Name): AnnotationArrayArgumentVisitor? {
        if ("b" == name.asString()) {
            return ArrayArgumentCollector(this, 2)
        }
        return null
    }

    override fun g(uri: Uri?) {
        ContentInfoApi.setLinkUri(payload as ContentInfo.Builder, uri)
    }

    /**
     * Type 8 takes a fresh repository from the factory on every call; every other type treats
     * payload as a Context and returns the connectivity service, which may be null.
     */
    override fun get(): Any? {
        when (type) {
            8 -> {
                val repository = (payload as NfcDataRepository_Factory).get() as NfcDataRepository
                return DocumentApi(repository)
            }

            else -> return (payload as Context).getSystemService("connectivity") as ConnectivityManager?
        }
    }

    /**
     * getKey, getType and toJSON must stay in step; getType and toJSON repeat the same literal
     * "userlocationdupdated".
     */
    override fun getKey(): String {
        return EventType.USER_LOCATION_UPDATE.getKey()
    }

    /**
     * The timestamp is the call time, not the location's own time, which toLocationMap reports
     * separately.
     */
    override fun getTimestamp(): Long {
        return System.currentTimeMillis()
    }

    override fun getType(): String {
        return "userlocationdupdated"
    }

    override fun visit(name: Name?, value: Any?) {}

    override fun i(flags: Int) {
        ContentInfoApi.setFlags(payload as ContentInfo.Builder, flags)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue?) {}

    override fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor? {
        return null
    }

    override fun getPriority(): Int {
        return -1
    }

    override fun visitEnum(name: Name?, classId: ClassId?, entryName: Name?) {}

    /**
     * Items come from c at oldPosition and d at newPosition of payload; two non-null items go to
     * the differ's item callback, exactly one null throws AssertionError, and two nulls count as
     * equal.
     */
    fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val lists = payload as t0_2
        val oldItem = lists.c.get(oldPosition)
        val newItem = lists.d.get(newPosition)
        if (oldItem != null && newItem != null) {
            return ((lists.f as AsyncListDiffer<*>).b.c as DiffUtil.ItemCallback<Any>).areContentsTheSame(oldItem, newItem)
        }
        if (oldItem != null || newItem != null) {
            throw AssertionError()
        }
        return true
    }

    /**
     * Unlike areContentsTheSame, one null item against a non-null one returns false instead of
     * throwing.
     */
    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val lists = payload as t0_2
        val oldItem = lists.c.get(oldPosition)
        val newItem = lists.d.get(newPosition)
        if (oldItem != null && newItem != null) {
            return ((lists.f as AsyncListDiffer<*>).b.c as DiffUtil.ItemCallback<Any>).areItemsTheSame(oldItem, newItem)
        }
        return oldItem == null && newItem == null
    }

    /**
     * A dynamic proxy implementing java.util.function.Consumer, loaded through the payload class
     * loader, forwards calls to ConsumerHandler; it is registered by reflection, and the returned
     * subscription keeps the same proxy with the remove method so the listener can later be
     * detached.
     */
    fun addConsumer(target: Any, clazz: KClass<*>, activity: Activity, consumer: WorkflowStartScreen?): ConsumerSubscription {
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        val handler = ConsumerHandler(clazz, consumer)
        val interfaces = arrayOf<Class<*>>(consumerClass())
        val proxy = Proxy.newProxyInstance(payload as ClassLoader, interfaces, handler)
        args[1] = proxy
        target.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, consumerClass()).invoke(target, *args)
        val method = target.javaClass.getMethod("removeWindowLayoutInfoListener", consumerClass())
        return ConsumerSubscription(method, target, proxy)
    }

    /**
     * Only called for pairs already judged the same item, so either side being null throws
     * AssertionError.
     */
    fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        val lists = payload as t0_2
        val oldItem = lists.c.get(oldPosition)
        val newItem = lists.d.get(newPosition)
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        return ((lists.f as AsyncListDiffer<*>).b.c as DiffUtil.ItemCallback<Any>).getChangePayload(oldItem, newItem)
    }

    /**
     * The bearing feeds both heading and course; accuracy, bearing and speed are floats widened to
     * double, and timestamp is the location's time as a double, for example 1000 ms becoming
     * 1000.0.
     */
    fun toLocationMap(): WritableMap {
        val map: WritableMap = WritableNativeMap()
        val coords: WritableMap = WritableNativeMap()
        val location = payload as Location
        coords.putDouble("longitude", location.longitude)
        coords.putDouble("latitude", location.latitude)
        coords.putDouble("altitude", location.altitude)
        coords.putDouble("accuracy", location.accuracy.toDouble())
        val bearing = location.bearing.toDouble()
        coords.putDouble("heading", bearing)
        coords.putDouble("course", bearing)
        coords.putDouble("speed", location.speed.toDouble())
        map.putMap("coords", coords)
        map.putDouble("timestamp", location.time.toDouble())
        return map
    }

    /**
     * The lock makes the initialized flag and the offset read as one pair; when not yet
     * initialized the session receives the fixed sentinel instead, and processManifest(true) runs
     * with whichever value was set.
     */
    fun syncReferenceTime() {
        val session = payload as PlayerSession
        val time: Long
        synchronized(Assertions.initLock) {
            time = if (Assertions.initialized) Assertions.elapsedRealtimeOffsetMs else -9223372036854775807L
        }
        session.elapsedRealtimeOffsetMs = time
        session.processManifest(true)
    }

    /**
     * Type 15 drives a ContainerLayoutView; any other type assumes a WebViewView.
     */
    override fun setEnabled(enabled: Boolean) {
        when (type) {
            15 -> (payload as ContainerLayoutView).setEnabled(enabled)
            else -> (payload as WebViewView).setEnabled(enabled)
        }
    }

    // true hides the view (GONE), false shows it
    override fun setVisibility(hidden: Boolean) {
        when (type) {
            15 -> {
                val visibility = if (hidden) 8 else 0
                (payload as ContainerLayoutView).setVisibility(visibility)
            }

            else -> {
                val visibility = if (hidden) 8 else 0
                (payload as WebViewView).setVisibility(visibility)
            }
        }
    }

    // Checks the Poly1305 tag at the start of the box and, if it matches, returns the
    // XSalsa20-decrypted remainder; otherwise returns null.
    fun xsalsaPoly1305Open(box: ByteArray?, nonce: ByteArray?): ByteArray? {
        var opened: ByteArray? = null
        if (box == null) {
            return null
        }
        var length = box.size
        // The box must hold at least the 16-byte tag and the nonce must be 24 bytes; otherwise the
        // result is null, and a null nonce with such a box throws on the non-null assertion.
        if (box.size >= length && length >= 16 && nonce!!.size == 24) {
            // padded is 16 zero bytes followed by the box, so the tag sits at 16 to 31 and the
            // ciphertext starts at 32, lining up with the 32 keystream bytes used for the MAC key;
            // a 20-byte box gives paddedSize 36 and 4 ciphertext bytes at 32 to 35.
            val paddedSize = length + 16
            val padded = ByteArray(paddedSize)
            val output = ByteArray(paddedSize)
            for (i in 0 until length) {
                padded[i + 16] = box[i]
            }

            // The MAC key is the first 32 bytes of keystream block zero: hsalsa20 derives a subkey
            // from the key and nonce, and the block input is nonce bytes 16 to 23 followed by an
            // all-zero counter.
            val polyKey = ByteArray(32)
            if (paddedSize >= 32) {
                val subKey = ByteArray(32)
                val sigma = Salsa20.SIGMA
                val key = payload as ByteArray
                Salsa20.hsalsa20(subKey, nonce, key, sigma)
                val nonceTail = ByteArray(8)
                for (i in 0 until 8) {
                    nonceTail[i] = nonce[i + 16]
                }

                val counter = ByteArray(16)
                val stream = ByteArray(64)
                for (i in 0 until 16) {
                    counter[i] = 0
                }
                for (i in 0 until 8) {
                    counter[i] = nonceTail[i]
                }

                Salsa20.salsa20(stream, counter, subKey, sigma)
                for (i in 0 until 32) {
                    polyKey[i] = stream[i]
                }

                // From here length is the ciphertext length, the box minus its tag.
                length -= 16
                val poly = DecodeOptions(polyKey)
                val offset: Int
                val remainder: Int
                // Whole 16-byte blocks are MACed straight from padded at 32; the tail goes into
                // the MAC buffer as leftover. For length 20, full is 16, offset is 48 and
                // remainder is 4.
                if (length >= 16) {
                    val full = length - length % 16
                    poly.blocks(32, full, padded)
                    offset = 32 + full
                    remainder = length - full
                } else {
                    remainder = length
                    offset = 32
                }

                val buffer = poly.buffer as ByteArray
                if (remainder != 0) {
                    for (i in 0 until remainder) {
                        buffer[poly.leftover + i] = padded[offset + i]
                    }
                    poly.leftover += remainder
                }

                val candidate = IntArray(10)
                val leftover = poly.leftover
                // A partial last block gets a 1 byte after its data and zeros to 16, and isFinal
                // is set before that block is processed.
                if (leftover != 0) {
                    var i = leftover + 1
                    buffer[leftover] = 1
                    while (i < 16) {
                        buffer[i] = 0
                        i++
                    }
                    poly.isFinal = 1
                    poly.blocks(0, 16, buffer)
                }

                // The accumulator is ten 13-bit limbs, 130 bits in all; carries are propagated,
                // and the carry out of the top limb is multiplied by 5 and added to limb 0,
                // because 2^130 is congruent to 5 modulo 2^130 - 5.
                val limbs = poly.accumulator as IntArray
                val limb1 = limbs[1]
                var carry = limb1 ushr 13
                limbs[1] = limb1 and 0x1fff
                for (i in 2 until 10) {
                    val sum = limbs[i] + carry
                    limbs[i] = sum
                    carry = sum ushr 13
                    limbs[i] = sum and 0x1fff
                }
                val reduced = carry * 5 + limbs[0]
                limbs[0] = reduced
                limbs[0] = reduced and 0x1fff
                val limb0 = limbs[0]
                val next = limbs[1] + (reduced ushr 13)
                limbs[1] = next
                limbs[1] = next and 0x1fff
                limbs[2] += next ushr 13

                // candidate is the accumulator plus 5 with 8192, that is 2^13 at the top limb,
                // taken away, which makes it the accumulator plus 5 minus 2^130.
                val first = limb0 + 5
                candidate[0] = first
                var candidateCarry = first ushr 13
                candidate[0] = first and 0x1fff
                for (i in 1 until 10) {
                    val sum = limbs[i] + candidateCarry
                    candidate[i] = sum
                    candidateCarry = sum ushr 13
                    candidate[i] = sum and 0x1fff
                }
                candidate[9] -= 8192
                candidate[9] = candidate[9] and 0xffff

                // With candidateCarry 1 the mask is 0xffff and the limbs become candidate; with 0
                // the mask is 0 and the limbs stay, chosen without branching.
                val mask = ((candidateCarry xor 1) - 1) and 0xffff
                for (i in 0 until 10) {
                    candidate[i] = candidate[i] and mask
                }
                val inverse = mask.inv()
                for (i in 0 until 10) {
                    limbs[i] = (limbs[i] and inverse) or candidate[i]
                }

                // Repacks the ten 13-bit limbs into eight 16-bit words, so bits above 128 fall
                // outside the masks.
                val p0 = limbs[0]
                val p1 = limbs[1]
                val word0 = (p0 or (p1 shl 13)) and 0xffff
                limbs[0] = word0
                val p2 = limbs[2]
                limbs[1] = ((p1 ushr 3) or (p2 shl 10)) and 0xffff
                val p3 = limbs[3]
                limbs[2] = ((p2 ushr 6) or (p3 shl 7)) and 0xffff
                val p4 = limbs[4]
                limbs[3] = ((p3 ushr 9) or (p4 shl 4)) and 0xffff
                val p5 = (limbs[5] shl 1) or (p4 ushr 12)
                val p6 = limbs[6]
                limbs[4] = (p5 or (p6 shl 14)) and 0xffff
                val p7 = limbs[7]
                limbs[5] = ((p6 ushr 2) or (p7 shl 11)) and 0xffff
                val p8 = limbs[8]
                limbs[6] = ((p7 ushr 5) or (p8 shl 8)) and 0xffff
                limbs[7] = ((p8 ushr 8) or (limbs[9] shl 5)) and 0xffff

                // Adds the pad half of the MAC state word by word with carry; the carry past the
                // eighth word is dropped, which makes the sum modulo 2^128.
                val pad = poly.pad as IntArray
                var total = word0 + pad[0]
                limbs[0] = total and 0xffff
                for (i in 1 until 8) {
                    total = (total ushr 16) + (limbs[i] + pad[i])
                    limbs[i] = total and 0xffff
                }

                val t0 = limbs[0]
                val t1 = limbs[1]
                val t2 = limbs[2]
                val t3 = limbs[3]
                val t4 = limbs[4]
                val t5 = limbs[5]
                val t6 = limbs[6]
                val t7 = limbs[7]
                // Each 16-bit word is written low byte first, giving the 16-byte expected tag.
                val tag = byteArrayOf(
                    (t0 and 0xff).toByte(), (t0 ushr 8 and 0xff).toByte(),
                    (t1 and 0xff).toByte(), (t1 ushr 8 and 0xff).toByte(),
                    (t2 and 0xff).toByte(), (t2 ushr 8 and 0xff).toByte(),
                    (t3 and 0xff).toByte(), (t3 ushr 8 and 0xff).toByte(),
                    (t4 and 0xff).toByte(), (t4 ushr 8 and 0xff).toByte(),
                    (t5 and 0xff).toByte(), (t5 ushr 8 and 0xff).toByte(),
                    (t6 and 0xff).toByte(), (t6 ushr 8 and 0xff).toByte(),
                    (t7 and 0xff).toByte(), (t7 ushr 8 and 0xff).toByte()
                )

                // Every byte difference is ORed in without an early exit, so the loop does the
                // same work whether or not the tags differ.
                var diff = 0
                for (i in 0 until 16) {
                    diff = diff or ((padded[i + 16].toInt() xor tag[i].toInt()) and 0xff)
                }

                // The test passes only when diff is 0: diff 0 gives (-1 ushr 8) and 1 = 1, minus 1
                // = 0; diff 5 gives 0, minus 1 = -1.
                if ((((diff - 1) ushr 8) and 1) - 1 == 0) {
                    // Decryption starts again at counter zero over the whole padded buffer; the
                    // first 32 output bytes line up with the MAC-key keystream and are dropped
                    // below.
                    var remaining = paddedSize.toLong()
                    val streamKey = ByteArray(32)
                    Salsa20.hsalsa20(streamKey, nonce, key, sigma)
                    val streamNonceTail = ByteArray(8)
                    for (i in 0 until 8) {
                        streamNonceTail[i] = nonce[i + 16]
                    }

                    val streamCounter = ByteArray(16)
                    val keyStream = ByteArray(64)
                    for (i in 0 until 16) {
                        streamCounter[i] = 0
                    }
                    for (i in 0 until 8) {
                        streamCounter[i] = streamNonceTail[i]
                    }

                    var outPos = 0
                    var inPos = 0
                    while (remaining >= 64L) {
                        Salsa20.salsa20(keyStream, streamCounter, streamKey, sigma)
                        for (j in 0 until 64) {
                            output[outPos + j] = ((padded[inPos + j].toInt() xor keyStream[j].toInt()) and 0xff).toByte()
                        }
                        // Bytes 8 to 15 of the block input are a little-endian counter incremented
                        // by one after each 64-byte block.
                        var carryOut = 1
                        for (k in 8 until 16) {
                            val sum = carryOut + (streamCounter[k].toInt() and 0xff)
                            streamCounter[k] = (sum and 0xff).toByte()
                            carryOut = sum ushr 8
                        }
                        remaining -= 64L
                        outPos += 64
                        inPos += 64
                    }

                    // A short last block uses only the leading bytes of a fresh keystream block.
                    if (remaining > 0L) {
                        Salsa20.salsa20(keyStream, streamCounter, streamKey, sigma)
                        for (j in 0 until remaining.toInt()) {
                            output[outPos + j] = ((padded[inPos + j].toInt() xor keyStream[j].toInt()) and 0xff).toByte()
                        }
                    }

                    // The plaintext is output from 32 on, so a 20-byte box yields 4 bytes.
                    val result = ByteArray(length)
                    for (j in 0 until length) {
                        result[j] = output[j + 32]
                    }
                    opened = result
                }
            }
        }
        // Null unless the size checks passed and the tag matched.
        return opened
    }

    /**
     * Wraps toLocationMap under "payload" with the same type string getType returns.
     */
    override fun toJSON(): WritableMap {
        val map = Arguments.createMap()
        map.putString("type", "userlocationdupdated")
        map.putMap("payload", toLocationMap())
        return map
    }

    /**
     * The class is looked up through the payload loader on every call; addConsumer calls this
     * three times.
     */
    @Throws(ClassNotFoundException::class)
    fun consumerClass(): Class<*> {
        val consumerClass = (payload as ClassLoader).loadClass("java.util.function.Consumer")
        return consumerClass
    }

    /**
     * Synchronized makes concurrent installs on the same instance run one at a time; each file's
     * path is added to the context's AssetManager.
     */
    @Synchronized
    fun installAssets(context: Context, files: HashSet<File>) {
        val assets = context.assets
        for (file in files) {
            addAssetPath(assets, file)
        }
    }

    companion object {
        @JvmField
        var instance: TypedDelegate? = null

        @JvmStatic
        fun addAssetPath(manager: AssetManager?, file: File): Int {
            val intValue =
                ReflectionHelper.invokeMethod(manager, "addAssetPath", Int::class.javaObjectType, String::class.java, file.path) as Int
            org.spongycastle.math.ec.a_2.w(intValue, "addAssetPath completed with ", "SplitCompat")
            return intValue
        }
    }
}
