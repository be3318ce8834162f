/*
 * Adapts one wrapped object to many unrelated callback and helper interfaces, with the integer
 * kind recording which constructor or factory path built it. Every interface method casts wrapped
 * to the one type it needs, so an adapter is usable only through the methods that match what it
 * holds; any other call fails on the cast. Reactive callbacks are forwarded to the downstream
 * listener of a single or stream relay, and a bitmap can be copied, classified by color space or
 * flattened into a TensorBuffer. Track names are built from a format's language and role flags
 * through string resources. Another path scans stacked ID3 headers through a peekable input. The
 * add, remove and removeScope methods keep a keyed map whose values are either a single scope or a
 * set of scopes.
 */
package app.adapters

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.collection.MutableScatterSet

import common.BitmapSizes
import common.GoogleSignInTasks

import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

import app.internal.AnalyticsHost
import app.internal.EventLogger
import app.internal.ServiceRegistry
import app.main.R

import audio.AudioRenderer
import audio.DispatchTask
import bytes.ByteReader
import camera.QuirkRegistry
import cancellation.CancelHook
import checks.Checks
import continuation.TaskContinuation
import disposables.DisposableSlot
import extractor.PeekableInput
import helpers.DisposableSlots
import id3.FramePredicate
import id3.TagDecoder
import images.BitmapSource
import imaging.BitmapImage
import imaging.ColorSpaceKind
import metadata.TagMetadata
import operators.SingleRelay
import providers.ValueProvider
import reactive.SingleListener
import reactive.StreamListener
import scheduling.DeferredTask
import serialization.JsonCodec
import settings.MarginSettings
import sources.LazyValue
import streams.StreamRelay
import tasks.TaskSource
import ui.Controller
import util.Assertions
import util.Platform
import viewactions.ViewAction
import work.PendingWork

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Predicate

import java.io.EOFException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Locale

import kotlinx.serialization.json.Json

import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

import media.Format

/**
 * The kind field is read only by the reactive callbacks and by clone; no other method checks it,
 * so only the runtime type of wrapped decides whether a call succeeds.
 */
class ObjectAdapter(@JvmField var wrapped : Any?, @JvmField val kind : Int)
    : BitmapCache, ValueProvider, EventLogger, MarginSettings, Function<Any?, Any?>,
    Predicate<Any?>, TaskContinuation, CancelHook, ViewAction, SingleListener, StreamListener,
    BitmapSource, BitmapImage {

    /**
     * Tags the bitmap with kind 17, which clone relies on, and rejects a null bitmap or one whose
     * config is anything other than ARGB_8888.
     */
    constructor(wrapped: Bitmap?) : this(wrapped, 17) {
        Checks.notNull(wrapped, "Cannot load null bitmap.")
        Checks.argument("Only supports loading ARGB_8888 bitmaps.", wrapped!!.getConfig() == Bitmap.Config.ARGB_8888)
    }
    constructor(resources : Resources) : this(resources, 9)
    constructor(wrapped : TaskSource, approxSize: Int, collectSize: Int) : this(wrapped, 7)
    /**
     * Sets active to false on the controller as soon as it is wrapped.
     */
    constructor(wrapped: Controller) : this(wrapped, 8) {
        wrapped.active = false
    }

    /**
     * Builds the delegate from the kind alone: 12 creates a new map for add, remove and
     * removeScope, 18 takes the registered extra-cropping quirk, which may be null, and 19 creates
     * the 10-byte reader used by open; any other kind leaves wrapped null.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            12 -> {
                this.wrapped = o0.w_2<Any?, Any?>()
            }
            18 -> {
                this.wrapped = QuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }
            19 -> {
                this.wrapped = ByteReader(10)
            }
        }
    }

    /**
     * Returns null for every key, so lookups through this adapter never produce a cached value.
     */
    override fun lookup(key: CacheKey): CacheValue? {
        return null
    }

    /**
     * Unpacks an array of exactly five values and passes them, in index order, to the wrapped
     * five-argument combiner; any other length throws before the combiner is called.
     */
    override fun apply(t: Any?): Any? {
        val values = t as Array<*>
        if (values.size != 5) {
            throw IllegalArgumentException("Array of size 5 expected but got " + values.size)
        }
        @Suppress("UNCHECKED_CAST")
        val combiner = wrapped as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        return combiner.apply(values[0], values[1], values[2], values[3], values[4])
    }

    /**
     * Kind 11 routes the error to a single relay's downstream listener; every other kind treats
     * wrapped as a stream relay.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            11 -> ((wrapped as SingleRelay).downstream as SingleListener).onError(error)
            else -> ((wrapped as StreamRelay).downstream as StreamListener).onError(error)
        }
    }

    override fun onComplete() {
        when (kind) {
            11 -> ((wrapped as SingleRelay).downstream as SingleListener).onComplete()
            else -> ((wrapped as StreamRelay).downstream as StreamListener).onComplete()
        }
    }

    /**
     * Only kind 17 can be cloned: the bitmap is copied with the same config and mutability and
     * wrapped in a new adapter, which repeats the ARGB_8888 check.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        when (kind) {
            17 -> {
                val source = wrapped as Bitmap
                val bitmap = source.copy(source.getConfig()!!, source.isMutable())
                return ObjectAdapter(bitmap)
            }
            // Not Cloneable: behaves like Object.clone()
            else -> throw CloneNotSupportedException()
        }
    }

    override fun setMode(mode: Int) {}

    /**
     * Kind 11 attaches the disposable to the single relay, while other kinds replace whatever the
     * stream relay's slot currently holds.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            11 -> {
                DisposableSlots.attach(wrapped as SingleRelay, disposable)
            }
            else -> {
                val slot = (wrapped as StreamRelay).disposables as DisposableSlot
                DisposableSlots.replace(slot, disposable)
            }
        }
    }

    override fun getBitmap(): Bitmap {
        return wrapped as Bitmap
    }

    /**
     * Writes both horizontal margins straight into the wrapped attribution settings.
     */
    override fun setHorizontalMargins(left: Float, right: Float) {
        val settings = wrapped as AttributionSettings
        settings.marginLeft = left
        settings.marginRight = right
    }

    /**
     * Reads the Json instance from the lazy value on each call and wraps it in a new codec.
     */
    override fun get(): Any? {
        val json = (wrapped as LazyValue).get() as Json
        return JsonCodec(json)
    }

    override fun getPosition(): Int {
        return (wrapped as AttributionSettings).position
    }

    override fun onNext(value: Any?) {
        ((wrapped as StreamRelay).downstream as StreamListener).onNext(value)
    }

    /**
     * Describes the bitmap with shape [height, width, 3] and fills the buffer from its pixels in
     * row-major order, keeping red, green and blue and dropping alpha; only UINT8 and FLOAT32
     * buffers are handled, and any other data type throws.
     */
    override fun getTensorBuffer(dataType: DataType): TensorBuffer {
        val buffer = TensorBuffer.createDynamic(dataType)
        val shape = IntArray(3)
        val bitmap = wrapped as Bitmap
        val width = bitmap.width
        val height = bitmap.height
        val pixelCount = width * height
        val pixels = IntArray(pixelCount)
        shape[0] = height
        shape[1] = width
        shape[2] = 3
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        when (buffer.getDataType()) {
            DataType.UINT8 -> {
                // Packs the RGB channels of each pixel into consecutive bytes
                val bytes = ByteArray(pixelCount * 3)
                var offset = 0
                for (i in 0 until pixelCount) {
                    val pixel = pixels[i]
                    // A pixel of 0xFF112233 is written as the bytes 0x11, 0x22, 0x33, so a 4 by 2
                    // bitmap gives 8 pixels and 24 bytes.
                    bytes[offset] = ((pixel shr 16) and 0xff).toByte()
                    bytes[offset + 1] = ((pixel shr 8) and 0xff).toByte()
                    bytes[offset + 2] = (pixel and 0xff).toByte()
                    offset += 3
                }
                val byteBuffer = ByteBuffer.wrap(bytes)
                byteBuffer.order(ByteOrder.nativeOrder())
                // All three shape entries come from the bitmap's dimensions plus the channel
                // count, and this argument check requires each to be at least zero.
                val nonNegative = shape.all { it >= 0 }
                Checks.argument("Values in TensorBuffer shape should be non-negative.", nonNegative)
                // The byte buffer's limit must equal the size derived from the shape, otherwise
                // the check rejects it.
                val flatSize = TensorBuffer.c(shape)
                val expectedSize = buffer.k() * flatSize
                Checks.argument(
                    "The size of byte buffer and the shape do not match. Expected: " + expectedSize
                            + " Actual: " + byteBuffer.limit(),
                    byteBuffer.limit() == expectedSize
                )
                if (!buffer.d && !Arrays.equals(shape, buffer.b)) {
                    throw IllegalArgumentException()
                }
                // The shape is stored as a clone so later changes to the local array do not reach
                // the buffer; the rewind puts the position back at 0 before the bytes are
                // assigned.
                buffer.b = shape.clone()
                buffer.c = flatSize
                (byteBuffer as Buffer).rewind()
                buffer.a = byteBuffer
            }
            DataType.FLOAT32 -> {
                val floats = FloatArray(pixelCount * 3)
                var offset = 0
                for (i in 0 until pixelCount) {
                    val pixel = pixels[i]
                    // Channel values are stored as raw floats from 0 to 255, with no scaling.
                    floats[offset] = ((pixel shr 16) and 0xff).toFloat()
                    floats[offset + 1] = ((pixel shr 8) and 0xff).toFloat()
                    floats[offset + 2] = (pixel and 0xff).toFloat()
                    offset += 3
                }
                buffer.loadArray(floats, shape)
            }
            else -> throw IllegalStateException("The type of TensorBuffer, " + buffer.getDataType() + ", is unsupported.")
        }
        return buffer
    }

    /**
     * Ignores the wrapped source apart from the cast and combines the incoming list of tasks into
     * one task.
     */
    override fun combineTasks(result: Any?): Task<*> {
        val tasks = result as List<*>
        wrapped as TaskSource
        return GoogleSignInTasks.whenAll(tasks)
    }

    /**
     * ARGB_8888 maps to RGB and ALPHA_8 to GRAYSCALE; every other config throws.
     */
    override fun getColorSpaceType(): ColorSpaceKind {
        val config = (wrapped as Bitmap).getConfig()
        return when (config) {
            Bitmap.Config.ARGB_8888 -> ColorSpaceKind.RGB
            Bitmap.Config.ALPHA_8 -> ColorSpaceKind.GRAYSCALE
            else -> throw IllegalArgumentException("Bitmap configuration: " + config + ", is not supported yet.")
        }
    }

    /**
     * Records the bitmap together with its allocation size so the wrapped weak cache can account
     * for memory.
     */
    override fun store(key: CacheKey, bitmap: Bitmap, isSampled: Boolean) {
        (wrapped as WeakBitmapCache).put(key, bitmap, isSampled, BitmapSizes.allocationSize(bitmap))
    }

    /**
     * With a null or empty app id, an error is logged only when the host has services, and the
     * method returns without scheduling anything. Otherwise the bundle and app id are posted to
     * the host's scheduler as a deferred task of kind 23.
     */
    override fun logEvent(bundle: Bundle?, appId: String?) {
        val empty = TextUtils.isEmpty(appId)
        val host = wrapped as AnalyticsHost
        if (empty) {
            val services = host.services
            if (services != null) {
                val logger = services.logger
                ServiceRegistry.checkInitialized(logger)
                logger.errors.log("_err", "AppId not known when logging event")
            }
            return
        }
        host.scheduler().post(DeferredTask(this, appId, bundle, 23))
    }

    /**
     * Layout direction 1 is right-to-left. If the behavior's d equals 0 under right-to-left, or 1
     * under left-to-right, the view is shifted left by its width; otherwise it is shifted right.
     * Its alpha then drops to 0 and the method returns true. A view the behavior cannot dismiss is
     * left untouched.
     */
    override fun performDismiss(view: View): Boolean {
        val behavior = wrapped as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val rtl = view.layoutDirection == 1
            val direction = behavior.d
            view.offsetLeftAndRight(if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun cancel() {
        (wrapped as PendingWork).cancel()
    }

    override fun onSuccess(value: Any?) {
        ((wrapped as SingleRelay).downstream as SingleListener).onSuccess(value)
    }

    /**
     * Adds scope under key so that each key holds either one scope or a set of scopes. Adding
     * scope B to a key that holds A replaces A with the set {A, B}. Adding the same reference
     * again leaves the value as it is, and adding to an existing set grows that set.
     */
    @Suppress("UNCHECKED_CAST")
    fun add(key: Any?, scope: Any?) {
        val map = wrapped as o0.w_2<Any?, Any?>
        val index = map.d(key)
        val isNew = index < 0
        val existing = if (isNew) null else map.c[index]
        var value = scope
        if (existing != null) {
            if (existing is MutableScatterSet<*>) {
                (existing as MutableScatterSet<Any?>).add(scope)
                value = existing
            } else if (existing !== scope) {
                val set = MutableScatterSet<Any?>()
                set.add(existing)
                set.add(scope)
                value = set
            } else {
                value = existing
            }
        }
        if (isNew) {
            // A negative index marks the key as absent, and its bitwise inverse is the slot where
            // the new key and value are written.
            val slot = index.inv()
            map.b[slot] = key
            map.c[slot] = value
        } else {
            map.c[index] = value
        }
    }

    override fun setVerticalMargins(top: Float, bottom: Float) {
        val settings = wrapped as AttributionSettings
        settings.marginTop = top
        settings.marginBottom = bottom
    }

    /**
     * Builds the name from the language's display name and the role description, joined by the
     * resource separator; when both are empty it falls back to the format's label, and then to an
     * empty string. An empty language or "und" contributes no display name.
     */
    fun getTrackName(format: Format): String {
        val language = format.language
        val empty = TextUtils.isEmpty(language)
        val fallback = ""
        var displayName: String
        if (!empty && "und" != language) {
            val sdkInt = Platform.sdkInt
            // forLanguageTag is used from SDK 21 and the DISPLAY locale category from SDK 24, with
            // the older Locale constructor and default locale below those levels.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale = if (sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Upper-cases only the first code point, so "français" becomes "Français" and
                    // a surrogate pair is never split.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                            displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // keep the name as it is
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        var name = joinWithSeparator(displayName, getRoleDescription(format))
        if (TextUtils.isEmpty(name)) {
            val label = format.label
            name = if (!TextUtils.isEmpty(label)) label else fallback
        }
        return name
    }

    /**
     * Each role-flag bit adds one resource string: 2 gives alternate, 4 supplementary and 8
     * commentary. The mask 0x440 covers the bits 0x40 and 0x400, and either one adds closed
     * captions.
     */
    fun getRoleDescription(format: Format): String {
        val roleFlags = format.roleFlags
        val resources = wrapped as Resources
        var description = if ((roleFlags and 2) != 0) {
            resources.getString(R.string.track_role_alternate)
        } else {
            ""
        }
        if ((roleFlags and 4) != 0) {
            description = joinWithSeparator(description, resources.getString(R.string.track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            description = joinWithSeparator(description, resources.getString(R.string.track_role_commentary))
        }
        return if ((roleFlags and 0x440) != 0) {
            joinWithSeparator(description, resources.getString(R.string.track_role_closed_captions))
        } else {
            description
        }
    }

    override fun setEnabled(enabled: Boolean) {
        (wrapped as AttributionSettings).enabled = enabled
    }

    override fun setPosition(position: Int) {
        (wrapped as AttributionSettings).position = position
    }

    /**
     * Skips empty items, takes the first non-empty item as it is, and folds each later item in
     * through the track_list_join format string, so ("", "English", "Commentary") formats
     * "English" with "Commentary".
     */
    fun joinWithSeparator(vararg items: String): String {
        var result = ""
        for (item in items) {
            if (item.length > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item
                } else {
                    result = (wrapped as Resources).getString(R.string.track_list_join, result, item)
                }
            }
        }
        return result
    }

    /**
     * True only when t is an instance of the wrapped class; a null t gives false.
     */
    override fun test(t: Any?): Boolean {
        return (wrapped as Class<*>).isInstance(t)
    }

    /**
     * Logs the error, then posts it to the renderer's event dispatcher as a task of kind 6, but
     * only when that dispatcher has a handler.
     */
    fun onAudioSinkError(error: Exception) {
        Assertions.logError("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (wrapped as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(DispatchTask(eventDispatcher, error, 6))
        }
    }

    /**
     * Requires wrapped to be the 10-byte reader built for kind 19. An EOFException while peeking a
     * header ends the scan, just as a header with the wrong marker does.
     */
    @Throws(IOException::class)
    fun open(reader: PeekableInput, framePredicate: FramePredicate?): TagMetadata? {
        val smth = wrapped as ByteReader
        var metadata: TagMetadata? = null
        var mJustReadBytes = 0

        // Peeks consecutive ID3 tags, decoding only the first one
        while (true) {
            try {
                reader.peekFully(
                    smth.data,
                    0,
                    10,
                    false
                )
            } catch (e: EOFException) {
                break
            }

            smth.setPosition(0)

            // Stops at the first header whose leading three bytes do not match the marker; the
            // next three bytes are skipped before the size is read.
            if (smth.readUnsignedInt24() != 4801587) break
            smth.skipBytes(3)

            val size = smth.readSynchSafeInt()
            // The full tag length is the 10-byte header plus the size read from it.
            val fullSize = size + 10
            // Only the first tag is decoded, from a buffer that reuses the header already peeked;
            // later tags are skipped by advancing the peek position by their size.
            if (metadata == null) {
                val frameBytes = ByteArray(fullSize)
                System.arraycopy(smth.data, 0, frameBytes, 0, 10)
                reader.peekFully(frameBytes, 10, size, false)
                metadata = TagDecoder(framePredicate).decode(fullSize, frameBytes)
            } else {
                reader.advancePeek(size, false)
            }
            mJustReadBytes += fullSize
        }
        // Resets the peek position and moves it past every tag found, so two tags of sizes 100 and
        // 50 leave it at 170, at the first byte after the tags.
        reader.peekPosition = 0
        reader.advancePeek(mJustReadBytes, false)
        return metadata
    }

    /**
     * Returns false when the key is missing or its single value is not equal to scope. A key
     * holding a set loses only that scope, and the key itself is removed once the set becomes
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = wrapped as o0.w_2<Any?, Any?>
        val existing = map.e(key)
        if (existing == null) {
            return false
        }
        if (existing is MutableScatterSet<*>) {
            val set = existing as MutableScatterSet<Any?>
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.g(key)
            }
            return removed
        }
        if (existing == scope) {
            map.g(key)
            return true
        }
        return false
    }

    /**
     * Removes scope from every key in the map, deleting entries whose single value is that same
     * reference or whose set becomes empty. The map's metadata is walked as 64-bit groups of eight
     * one-byte slots.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeScope(scope: Any?) {
        val map = wrapped as o0.w_2<Any?, Any?>
        val metadata = map.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skips groups in which no slot is occupied
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group before the last covers 8 slots and the last covers 7. With a
                    // metadata size of 3, lastIndex is 1, so group 0 scans 8 slots and group 1
                    // scans 7.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // Only a slot whose low byte has its high bit clear is treated as holding
                        // an entry.
                        if ((slots and 0xffL) < 128L) {
                            // Group 1, slot 3 gives index 11.
                            val index = (group shl 3) + slot
                            val value = map.c[index]
                            val emptied: Boolean
                            if (value is MutableScatterSet<*>) {
                                val set = value as MutableScatterSet<Any?>
                                set.remove(scope)
                                emptied = set.isEmpty()
                            } else {
                                emptied = value === scope
                            }
                            if (emptied) {
                                map.h(index)
                            }
                        }
                        // Shifts the next slot's byte into the low eight bits.
                        slots = slots shr 8
                    }
                    // A group with fewer than 8 slots is the last one, so the walk ends there.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }
}
