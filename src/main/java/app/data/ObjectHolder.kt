/*
 * Holds one value whose runtime type is chosen by an integer type code that each constructor sets,
 * and each method casts that value to the type it expects. Type 11 builds a multipart form for
 * addField and addFilePart, 9 opens a DatabaseHelper for the database methods, 13 backs
 * getOrCreate, 14 backs getProperty and putProperty, and 10 holds a little-endian ByteBuffer. Any
 * other code passed to the type-code constructor gets a queue for enqueueLimited. Calling a method
 * that does not match the stored type fails with ClassCastException. Subclasses supply
 * createValue, matchChar and the database lifecycle callbacks.
 */
package app.data

import app.annotations.AnnotationHolder
import app.annotations.AnnotationSet
import app.bridge.StringUtils
import app.chars.CharTable
import app.compat.ContextDirs
import app.container.Container
import app.container.ContainerOwner
import app.db.DatabaseHelper
import app.errors.UnreachableException
import app.gms.GoogleSignInStatusMapper
import app.http.MultipartFormBuilder
import app.internal.Config
import app.internal.DeviceInfo
import app.internal.Headers
import app.internal.ServiceHub
import app.internal.ServiceProvider
import app.items.Item
import app.lookup.Lookup
import app.matching.Match
import app.media.CodecQueryException
import app.options.Options
import app.queue.QueuedItem
import app.source.Source
import app.types.TypeRef
import app.util.MediaTypes
import app.util.Serializers
import app.values.ValueList
import app.variant.FallbackVariant
import app.variant.ImageDecoder2
import app.variant.InvalidDefaultPair
import app.variant.PrimaryVariant
import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.media.MediaCodecInfo
import android.os.SystemClock
import com.ixsafen.api.client.data.SdkUploadMetaData
import com.urbanairship.UALog
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Objects
import java.util.TreeMap
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Shared holder whose [value] meaning depends on [type].
 */
abstract class ObjectHolder : Lookup, com.github.penfeizhou.animation.io.b_2, ServiceProvider, Source, AnnotationHolder, ContainerOwner, ValueList {
    /**
     * Stores the type code and value exactly as given, with no check that they agree with each
     * other.
     */
    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    /**
     * The value must be the new form builder before addField runs, which is why value is assigned
     * ahead of the two text fields.
     */
    constructor(sdkSource: String, sdkVersion: String) {
        type = 11
        val root = MultipartFormBuilder(0)
        value = root
        addField("sdk_source", sdkSource)
        addField("sdk_version", sdkVersion)
        root.setType(okhttp3.c_2.f)
    }

    /**
     * A null argument goes to the companion helper with index 0, which throws
     * IllegalArgumentException naming the parameter 'annotations'.
     */
    constructor(annotations: AnnotationSet?) {
        type = 15
        if (annotations == null) {
            ObjectHolder.throwNullArgumentForAnnotations(0)
            throw NullPointerException()
        }
        value = annotations
    }

    /**
     * A null argument goes to the helper with index 0, which throws IllegalArgumentException
     * naming the parameter 'receiverType'.
     */
    constructor(receiverType: TypeRef?) {
        type = 7
        if (receiverType == null) {
            ObjectHolder.throwNullArgumentForGetType(0)
            throw NullPointerException()
        }
        value = receiverType
    }

    @Throws(CodecQueryException::class)
    constructor(codecInfo: MediaCodecInfo, mimeType: String) {
        type = 8
        // Any RuntimeException from the capabilities lookup is wrapped in CodecQueryException with
        // the mime type in its message. This includes the NullPointerException from requireNonNull
        // when the lookup returns null.
        try {
            val capabilities = codecInfo.getCapabilitiesForType(mimeType)
            Objects.requireNonNull(capabilities)
            value = capabilities
        } catch (e: RuntimeException) {
            throw CodecQueryException("Unable to get CodecCapabilities for mime: $mimeType", e)
        }
    }

    /**
     * Code 14 is case-insensitive, so putProperty("Content-Type", v) and
     * getProperty("content-type") reach the same entry. Any code not listed, such as 0, gets a
     * deque sized for the 20 items that enqueueLimited allows.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // The value is still null at this point, so ensureCapacity always allocates a fresh
            // 10240-byte buffer here.
            10 -> ensureCapacity(10240)
            13 -> value = HashMap<Any?, Any?>()
            14 -> value = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            16 -> value = Container()
            else -> {
                val chars = CharTable.table
                value = ArrayDeque<QueuedItem>(20)
            }
        }
    }

    constructor(holder: ServiceHub) {
        type = 12
        GoogleSignInStatusMapper.requireNonNull(holder)
        value = holder
    }

    /**
     * The database file is named key, underscore, backupKey; for example key "a" and backupKey "b"
     * give "a_b". It lives in a subfolder of the no-backup directory.
     */
    constructor(context: Application, key: String, backupKey: String) {
        type = 9
        val databaseName = StringUtils.concat(key, "_", backupKey)
        val dbBaseFile = File(ContextDirs.getNoBackupDir(context), "com.urbanairship.databases")
        // A failure to create the folder is only logged, and construction continues.
        if (!dbBaseFile.exists() && !dbBaseFile.mkdirs()) {
            UALog.e("Failed to create UA no backup directory.")
        }
        val noBackupFile = File(dbBaseFile, databaseName)
        // Legacy locations are tried in this order: the same name in the app databases directory,
        // then the backupKey name in the no-backup folder, then the backupKey name in the
        // databases directory.
        val legacyFiles = arrayOf(
            context.getDatabasePath(databaseName),
            File(dbBaseFile, backupKey),
            context.getDatabasePath(backupKey)
        )

        var resolvedPath: String? = null
        // An existing no-backup file always wins. Otherwise the first existing legacy file, in
        // array order, is moved there. If a rename fails, that legacy file is used where it lies.
        if (noBackupFile.exists()) {
            resolvedPath = noBackupFile.absolutePath
        } else {
            for (legacyFile in legacyFiles) {
                if (!legacyFile.exists()) continue
                if (!legacyFile.renameTo(noBackupFile)) {
                    resolvedPath = legacyFile.absolutePath
                    break
                }

                // The journal is moved alongside the database so the pair stays together. If this
                // move fails, it is only logged and the database move still counts.
                val journal = File("${legacyFile.absolutePath}-journal")
                if (journal.exists() && !journal.renameTo(File("${noBackupFile.absolutePath}-journal"))) {
                    UALog.e("Failed to move the journal file: $journal")
                }
                break
            }
            // No legacy file existed, or the move succeeded: use the no-backup path, creating the
            // database there.
            if (resolvedPath == null) {
                resolvedPath = noBackupFile.absolutePath
            }
        }

        // queryDatabase and openWritableDatabase later read this helper back from value.
        value = DatabaseHelper(this, context, resolvedPath)
    }

    /**
     * Set exactly once by every constructor. It decides what value holds and which toString branch
     * applies.
     */
    @JvmField
    val type: Int

    /**
     * This stays mutable because ensureCapacity can replace the buffer after construction.
     */
    @JvmField
    var value: Any? = null

    /**
     * Only valid for type 14. A missing key returns an empty string rather than null.
     */
    fun getProperty(key: String): String {
        return ((value as TreeMap<*, *>).get(key) as String?) ?: ""
    }

    fun putProperty(key: String, value: String) {
        (this.value as TreeMap<String, String>).put(key, value)
    }

    /**
     * Once 20 items are queued, later items are dropped silently; for example, the 21st offer is
     * ignored until something is removed.
     */
    fun enqueueLimited(item: QueuedItem) {
        val queue = value as ArrayDeque<QueuedItem>
        if (queue.size < 20) {
            queue.offer(item)
        }
    }

    /**
     * Locks on the map itself, so concurrent misses for one key call createValue only once. The
     * factory runs while the lock is held. Because containsKey is checked, a stored null is
     * returned as-is and is not recreated.
     */
    fun getOrCreate(key: Any?): Any? {
        val map = value as HashMap<Any?, Any?>
        return synchronized(map) {
            if (map.containsKey(key)) {
                map[key]
            } else {
                createValue(key).also { newValue ->
                    map[key] = newValue
                }
            }
        }
    }

    /**
     * Throws NullPointerException when value is null.
     */
    fun getParent(): app.data.ObjectHolder {
        val parent = value as app.data.ObjectHolder?
        return parent!!
    }

    fun writeByte(value: Byte) {
        (this.value as ByteBuffer).put(value)
    }

    /**
     * Reallocates only when there is no buffer or the request exceeds the current capacity. For
     * example, a holder with 10240 bytes that asks for 4096 keeps its buffer. clear resets
     * position and limit but does not zero the contents. Only a newly allocated buffer is set to
     * little-endian.
     */
    fun ensureCapacity(capacity: Int) {
        val buffer = value as ByteBuffer?
        if (buffer == null || capacity > buffer.capacity()) {
            val allocated = ByteBuffer.allocate(capacity)
            value = allocated
            allocated.order(ByteOrder.LITTLE_ENDIAN)
        }
        ((value as ByteBuffer) as Buffer).clear()
    }

    fun addField(name: String, value: String) {
        (this.value as MultipartFormBuilder).addPart(name, value)
    }

    fun addFile(fileName: String, fileType: String, data: ByteArray) {
        addFilePart(fileName, fileType, "file", data)
    }

    /**
     * The media type is parsed from fileType, and addFile always uses the part name "file".
     */
    fun addFilePart(fileName: String, fileType: String, partName: String, data: ByteArray) {
        val requestBody = data.toRequestBody(MediaTypes.parse(fileType))
        val builder = value as MultipartFormBuilder
        builder.addFilePart(partName, fileName, requestBody)
    }

    /**
     * Makes up to three attempts to open the readable database, sleeping 100 ms after each
     * failure, and returns null if all three fail. It then makes up to three query attempts with
     * no delay, requesting all columns with no ordering. The first cursor obtained is returned,
     * and null comes back after three SQLExceptions.
     */
    fun queryDatabase(table: String, selection: String?, selectionArgs: Array<String>?): Cursor? {
        var db: SQLiteDatabase? = null
        var attempts = 0
        while (attempts < 3) {
            try {
                db = (this.value as DatabaseHelper).readableDatabase
            } catch (e: SQLiteException) {
                SystemClock.sleep(100)
                UALog.e(e, "DataManager - Error opening readable database. Retrying...")
                attempts++
                continue
            }
            break
        }

        if (db == null) {
            return null
        }

        var queryAttempts = 0
        while (queryAttempts < 3) {
            try {
                return db.query(table, null, selection, selectionArgs, null, null, null, null)
            } catch (e: SQLException) {
                UALog.e(e, "Query Failed")
                queryAttempts++
            }
        }

        return null
    }

    /**
     * The 100 ms sleep also follows the third failure, so the worst case waits about 300 ms before
     * returning null.
     */
    fun openWritableDatabase(): SQLiteDatabase? {
        var openedDatabase: SQLiteDatabase? = null
        for (attempt in 0 until 3) {
            try {
                openedDatabase = (this.value as DatabaseHelper).writableDatabase
                break
            } catch (e: SQLiteException) {
                SystemClock.sleep(100)
                UALog.e(e, "DataManager - Error opening writable database. Retrying...")
            }
        }
        return openedDatabase
    }

    /**
     * Needs a type 11 holder. The metadata is encoded as JSON using the serializer found in that
     * JSON instance's module, then added as the "sdk_metadata" text field.
     */
    open fun addSdkMetadata(metadata: SdkUploadMetaData) {
        val json = com.ixsafen.api.client.d_2.a
        addField("sdk_metadata", json.encodeToString(Serializers.lookup(json.serializersModule, SdkUploadMetaData::class), metadata))
    }

    /**
     * Needs a type 12 holder. checkInitialized is called on the config before sendPending.
     */
    open fun sendPending() {
        val uploader = value as ServiceHub
        ServiceHub.checkInitialized(uploader.config)
        uploader.config.sendPending()
    }

    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onOpen(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int)

    override fun getOptions(): Options {
        throw NullPointerException()
    }

    override fun getHeaders(): Headers? {
        throw NullPointerException()
    }

    override fun getConfig(): Config? {
        throw NullPointerException()
    }

    override fun getDeviceInfo(): DeviceInfo {
        throw NullPointerException()
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    override fun getItems(): List<Item> {
        return value as List<Item>
    }

    /**
     * Returns true for an empty list or for a single item that isDefault. Two items give false
     * even if both are default.
     */
    override fun isEmptyOrSingleDefault(): Boolean {
        val onlyItems = value as List<*>
        return onlyItems.isEmpty() || onlyItems.size == 1 && (onlyItems[0] as Item).isDefault()
    }

    /**
     * For a null value, the helper with index 1 throws IllegalStateException saying getType must
     * not return null.
     */
    override fun getType(): TypeRef {
        return value as TypeRef? ?: run {
            ObjectHolder.throwNullArgumentForGetType(1)
            throw NullPointerException()
        }
    }

    /**
     * Only PrimaryVariant and FallbackVariant instances carry this state; any other subclass
     * throws UnreachableException.
     */
    fun getDescriptor(): InvalidDefaultPair {
        return when (this) {
            is PrimaryVariant -> this.state.pair
            is FallbackVariant -> this.state.pair
            else -> throw UnreachableException(false)
        }
    }

    fun getMetadata(): ImageDecoder2 {
        return when (this) {
            is PrimaryVariant -> this.state.decoder
            is FallbackVariant -> this.state.decoder
            else -> throw UnreachableException(false)
        }
    }

    override fun getAnnotations(): AnnotationSet {
        return value as AnnotationSet? ?: run {
            ObjectHolder.throwNullArgumentForAnnotations(1)
            throw NullPointerException()
        }
    }

    /**
     * Called by getOrCreate on a cache miss while the map lock is held, and its result is stored
     * even when null.
     */
    abstract fun createValue(key: Any?): Any?

    open fun createDefault(): Match? {
        return null
    }

    abstract fun matchChar(ch: Char): Match

    /**
     * Type 2 returns the stored string. Type 17 returns "values=[a, b]" for a list of a and b, and
     * an empty string for an empty list. Other types fall back to the default object text.
     */
    override fun toString(): String {
        return when (type) {
            2 -> value as String
            17 -> {
                val params = value as List<*>
                buildString {
                    if (params.isNotEmpty()) {
                        append("values=")
                        append(params.toTypedArray().contentToString())
                    }
                }
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun throwNullArgumentForAnnotations(argumentIndex: Int) {
            val format = if (argumentIndex != 1) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            val argumentCount = if (argumentIndex != 1) 3 else 2
            val args = arrayOfNulls<Any>(argumentCount)
            when (argumentIndex) {
                1 -> args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
                else -> args[0] = "annotations"
            }
            when (argumentIndex) {
                1 -> args[1] = "getAnnotations"
                else -> args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            }
            if (argumentIndex != 1) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (argumentIndex != 1) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun throwNullArgumentForGetType(argumentIndex: Int) {
            val format = if (argumentIndex != 1 && argumentIndex != 2) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            val argumentCount = if (argumentIndex != 1 && argumentIndex != 2) 3 else 2
            val args = arrayOfNulls<Any>(argumentCount)
            when (argumentIndex) {
                1, 2 -> args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                else -> args[0] = "receiverType"
            }
            when (argumentIndex) {
                1 -> args[1] = "getType"
                2 -> args[1] = "getOriginal"
                else -> args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            if (argumentIndex != 1 && argumentIndex != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (argumentIndex != 1 && argumentIndex != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
