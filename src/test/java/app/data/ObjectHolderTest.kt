/*
 * Tests ObjectHolder, whose constructor arguments decide what value it holds. The values covered
 * are an upload form, a database, a scratch byte buffer, a memo cache, a header map, a bounded
 * queue and several checked holders. The Holder subclass supplies the hooks the base calls: table
 * creation, value building for the memo, and character matching. It also counts builds so caching
 * can be observed.
 */
package app.data

import android.database.sqlite.SQLiteDatabase
import android.media.MediaCodecInfo
import app.annotations.AnnotationSet
import app.errors.UnreachableException
import app.http.MultipartFormBuilder
import app.internal.Config
import app.internal.ServiceHub
import app.matching.Match
import app.queue.QueuedItem
import app.types.TypeRef
import app.variant.FallbackVariant
import app.variant.ImageDecoder2
import app.variant.InvalidDefaultPair
import app.variant.VariantState
import app.media.CodecQueryException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ObjectHolderTest {
    /**
     * Opens every constructor under test. createValue returns null for "none" and counts only the
     * non-null builds.
     */
    private class Holder : ObjectHolder {
        constructor(type: Int) : super(type)
        constructor(source: String, version: String) : super(source, version)
        constructor(app: android.app.Application, key: String, backup: String) : super(app, key, backup)
        constructor(type: TypeRef?) : super(type)
        constructor(annotations: AnnotationSet?) : super(annotations)
        constructor(codec: MediaCodecInfo, mime: String) : super(codec, mime)
        constructor(hub: ServiceHub) : super(hub)
        var built = 0
        /**
         * Creates the events table that the query in the database test expects.
         */
        override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE events (id INTEGER)")
        override fun onOpen(db: SQLiteDatabase) {}
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int) {}
        override fun createValue(key: Any?): Any? = if (key == "none") null else "v$key".also { built++ }
        override fun matchChar(ch: Char) = Match()
    }

    /**
     * Returns whatever Exception the block throws. If nothing is thrown, the AssertionError
     * escapes because it is not an Exception.
     */
    private fun fails(block: () -> Unit): Throwable = try { block(); throw AssertionError("no failure") } catch (e: Exception) { e }

    @Test fun uploadFormCarriesSdkFieldsAndOneFilePart() {
        val form = Holder("android", "1.2")
        form.addFile("id.jpg", "image/jpeg", byteArrayOf(1, 2))
        val body = (form.value as MultipartFormBuilder).build()
        // Two SDK fields plus the one file part give three parts.
        assertEquals(3, body.size)
        val text = Buffer().also { body.writeTo(it) }.readUtf8()
        assertTrue(text.contains("name=\"sdk_source\"") && text.contains("android") && text.contains("name=\"file\"; filename=\"id.jpg\""))
        // Only the media type is compared, since the boundary parameter follows the semicolon.
        assertEquals("multipart/form-data", body.type.toString().substringBefore(';'))
    }

    @Test fun databaseMovesLegacyFileAndOpensOnce() {
        val app = RuntimeEnvironment.getApplication()
        // A legacy database file named key_backup is created in the default database directory.
        val legacy = app.getDatabasePath("key_backup").apply { parentFile!!.mkdirs(); writeText("") }
        SQLiteDatabase.openOrCreateDatabase(legacy, null).close()
        val otherLegacy = app.getDatabasePath("backup").apply { writeText("") }
        val holder = Holder(app, "key", "backup")
        // Construction moves key_backup into the no-backup directory, while the file named backup
        // stays where it was.
        assertTrue(!legacy.exists() && File(app.noBackupFilesDir, "com.urbanairship.databases/key_backup").exists())
        assertTrue(otherLegacy.exists())
        assertEquals(0, holder.queryDatabase("events", null, null)!!.count)
        assertTrue(holder.openWritableDatabase()!!.isOpen)
        // Querying a missing table returns null rather than throwing.
        assertNull(holder.queryDatabase("missing_table", null, null))
    }

    @Test fun scratchMemoPropertyAndQueueHolders() {
        val scratch = Holder(10)
        val buffer = scratch.value as ByteBuffer
        scratch.writeByte(7)
        scratch.ensureCapacity(100)
        // Kind 10 holds a ByteBuffer. Asking for 100 bytes keeps the same 10240-byte instance, and
        // its position reads 0 afterwards.
        assertTrue(scratch.value === buffer && buffer.position() == 0 && buffer.capacity() == 10240)
        val memo = Holder(13)
        assertEquals(listOf("v1", "v1", null, null), listOf(memo.getOrCreate(1), memo.getOrCreate(1), memo.getOrCreate("none"), memo.getOrCreate("none")))
        // built counts only non-null builds, so 1 shows the second lookup of key 1 came from the
        // cache.
        assertEquals(1, memo.built)
        val headers = Holder(14)
        headers.putProperty("Content-Type", "text/plain")
        // Header lookup ignores case, and a missing header yields an empty string.
        assertEquals("text/plain" to "", headers.getProperty("content-type") to headers.getProperty("Accept"))
        val queue = Holder(0)
        repeat(21) { queue.enqueueLimited(QueuedItem()) }
        // Kind 0 caps the queue: 21 enqueues leave 20 items.
        assertEquals(20, (queue.value as java.util.ArrayDeque<*>).size)
    }

    @Test fun checkedHoldersRejectMissingValues() {
        // A null TypeRef fails with the not-null message naming the receiverType parameter.
        assertEquals("Argument for @NotNull parameter 'receiverType' of kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue.<init> must not be null",
            fails { Holder(null as TypeRef?) }.message)
        assertTrue(fails { Holder(null as AnnotationSet?) } is IllegalArgumentException)
        val codec = Shadow.newInstanceOf(MediaCodecInfo::class.java)
        assertTrue(fails { Holder(codec, "video/none") } is CodecQueryException)
        val state = VariantState(InvalidDefaultPair("x", "d"), ImageDecoder2("png"))
        // FallbackVariant's descriptor is the pair stored in the state.
        assertEquals(state.pair, FallbackVariant(state).getDescriptor())
        // Kind 2 has no metadata, so asking for it throws UnreachableException.
        assertTrue(fails { Holder(2).getMetadata() } is UnreachableException)
        val config = Config()
        val hub = Holder(ServiceHub(config))
        hub.sendPending()
        // sendPending goes through the hub's config once. After the hub is swapped for one built
        // on a null config, it throws IllegalStateException.
        assertEquals(1, config.sent)
        hub.value = ServiceHub(null)
        assertTrue(fails { hub.sendPending() } is IllegalStateException)
    }
}
