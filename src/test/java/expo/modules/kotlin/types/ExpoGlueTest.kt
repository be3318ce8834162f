/*
 * Covers glue between function wrappers and Android APIs. FunctionBlock, PromiseInvocation and
 * ObjectFunctionBody run a body and pass on its result or error. TypedArrayAccessor reads one
 * property of a JavaScriptTypedArray chosen by an int selector. AndroidApiHelpersKt wraps receiver
 * registration, notification channels, audio and configuration calls, and TypeConverterProvider
 * converters turn strings or Dynamic values into File and Path; Robolectric shadows let the test
 * read back receiver flags and abandoned focus requests.
 */
package expo.modules.kotlin.types

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioTrack
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReactApplicationContext
import contextreceivers.ContextBroadcastReceiver
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.FunctionBlock
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.AsyncFunction
import expo.modules.kotlin.functions.PromiseInvocation
import expo.modules.kotlin.jni.JavaScriptTypedArray
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.kotlin.jni.TypedArrayAccessor
import expo.modules.kotlin.objects.ObjectDefinition
import expo.modules.kotlin.objects.ObjectFunctionBody
import expo.modules.kotlin.types.AndroidApiHelpersKt
import files.FileType
import expo.modules.kotlin.types.TypeConverterProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reactreceivers.ReactBroadcastReceiver
import java.io.File
import java.nio.file.InvalidPathException
import java.nio.file.Path
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ExpoGlueTest {
    private val ctx = AppContext()
    /**
     * Stub whose asString returns s, used for the converters' non-String input path.
     */
    private fun dyn(s: String) = object : Dynamic { override fun asString() = s }

    @Test fun functionBlockRunsBodyBothWays() {
        var runs = 0
        // The body's return value is dropped, so invoke returns Unit; execute and invoke each run
        // the body once, giving 2 runs.
        val block = FunctionBlock { runs++; "dropped" }
        block.execute(null)
        assertEquals(kotlin.Unit, block.invoke(arrayOf("a", 1)))
        assertEquals(2, runs)
    }

    @Test fun promiseInvocationSettlesPromiseLater() {
        val ok = PromiseImpl()
        val sum = AsyncFunction { args -> (args[0] as Int) + (args[1] as Int) }
        // Building the invocation does not run the function; invoke runs it, settles the promise
        // with 2 + 3 = 5 and returns Unit.
        val call = PromiseInvocation(ok, sum, "sum", arrayOf(2, 3), ctx)
        assertTrue(!ok.isSettled)
        assertEquals(kotlin.Unit, call.invoke())
        assertEquals(5, ok.value)
        val bad = PromiseImpl()
        // Casting "x" to Int throws ClassCastException, which reaches the promise wrapped in a
        // CodedException instead of escaping invoke.
        PromiseInvocation(bad, sum, "sum", arrayOf("x", 3), ctx).invoke()
        assertTrue(bad.error is CodedException && bad.error!!.cause is ClassCastException)
    }

    @Test fun typedArrayAccessorPicksLazyBySelector() {
        val array = JavaScriptTypedArray("Int32Array", 4, 16, 8)
        // Selectors 0 to 3 return the constructor values in order; 9 and -1 both return 8, the
        // same value as selector 3.
        assertEquals(listOf("Int32Array", 4, 16, 8, 8, 8), listOf(0, 1, 2, 3, 9, -1).map { TypedArrayAccessor(array, it).invoke() })
    }

    @Test fun objectFunctionBodyModes() {
        val seen = mutableListOf<Any?>()
        val owner = ObjectDefinition { args -> seen.addAll(args); "r${args.size}" }
        // Mode 0 returns the body's result ("r" plus argument count); modes 1 and 7 still run the
        // body but return null, as the recorded arguments 1, 2, 3 show.
        assertEquals("r2", ObjectFunctionBody(owner, ctx, 0).invoke(arrayOf(1, 2)))
        assertNull(ObjectFunctionBody(owner, ctx, 1).invoke(arrayOf(3)))
        assertNull(ObjectFunctionBody(owner, ctx, 7).invoke(arrayOf()))
        assertEquals(listOf<Any?>(1, 2, 3), seen)
        val failing = ObjectDefinition { throw CodedException("boom", null) }
        // A CodedException thrown by the body leaves invoke with its message unchanged.
        assertEquals("boom", runCatching { ObjectFunctionBody(failing, ctx, 0).invoke(arrayOf()) }.exceptionOrNull()!!.message)
    }

    @Test fun receiversAreRegisteredNotExported() {
        val app = RuntimeEnvironment.getApplication()
        val react = ReactApplicationContext(app)
        val plain = object : ContextBroadcastReceiver() { override fun onReceive(c: Context?, i: Intent?) {} }
        val reactReceiver = object : ReactBroadcastReceiver() { override fun onReceive(c: Context?, i: Intent?) {} }
        val any = object : BroadcastReceiver() { override fun onReceive(c: Context?, i: Intent?) {} }
        AndroidApiHelpersKt.registerNotExportedContextReceiver(app, plain, IntentFilter("a"))
        AndroidApiHelpersKt.registerNotExportedReactReceiver(react, reactReceiver, IntentFilter("b"))
        AndroidApiHelpersKt.registerReceiverWithFlags(react, any, IntentFilter("c"), Context.RECEIVER_EXPORTED)
        // Maps each registered receiver to the flags it was registered with, read from the
        // application shadow.
        val flags = shadowOf(app as Application).registeredReceivers.associate { it.broadcastReceiver to it.flags }
        assertEquals(Context.RECEIVER_NOT_EXPORTED, flags[plain])
        assertEquals(Context.RECEIVER_NOT_EXPORTED, flags[reactReceiver])
        // The two not-exported helpers force RECEIVER_NOT_EXPORTED, while
        // registerReceiverWithFlags passes the given flags through.
        assertEquals(Context.RECEIVER_EXPORTED, flags[any])
    }

    @Test fun notificationAndAudioHelpers() {
        val group = AndroidApiHelpersKt.createChatsChannelGroup()
        assertEquals("NOTIFICATION_GROUP_CHATS" to "Chats", group.id to group.name)
        val channel = AndroidApiHelpersKt.createMessagesChannel()
        assertEquals(Triple("CHANNEL_MESSAGES", "Messages", 4), Triple(channel.id, channel.name, channel.importance))
        val request = AndroidApiHelpersKt.newAudioFocusRequestBuilder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
        // The builder copied from a request keeps its focus gain.
        val copy = AndroidApiHelpersKt.copyAudioFocusRequestBuilder(request).build()
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, copy.focusGain)
        val am = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        // Focus is requested first so that abandonAudioFocus has a request to release; the shadow
        // then records that same request object.
        am.requestAudioFocus(request)
        AndroidApiHelpersKt.abandonAudioFocus(am, request)
        assertSame(request, shadowOf(am).lastAbandonedAudioFocusRequest)
        val builder = AudioTrack.Builder()
        // withLowLatencyMode returns the same builder, so it can be chained.
        assertSame(builder, AndroidApiHelpersKt.withLowLatencyMode(builder))
        val cfg = Configuration()
        AndroidApiHelpersKt.setColorMode(cfg, Configuration.COLOR_MODE_HDR_YES)
        assertEquals(Configuration.COLOR_MODE_HDR_YES, cfg.colorMode)
    }

    @Test fun fileAndPathConvertStrings() {
        val file = TypeConverterProvider.obtain(File::class.java)!!
        val path = TypeConverterProvider.obtain(Path::class.java)!!
        // The File converter takes a String directly or reads a Dynamic through asString; the Path
        // converter works the same way.
        assertEquals(listOf(File("/a/b"), File("/c")), listOf(file.a("/a/b", ctx), file.a(dyn("/c"), ctx)))
        assertEquals(listOf(Paths.get("/a/b"), Paths.get("/d")), listOf(path.a("/a/b", ctx), path.a(dyn("/d"), ctx)))
        // A FileType built with true returns null for null input.
        assertNull(FileType(true).a(null, ctx))
        // Non-string input fails with ClassCastException rather than being turned into text.
        assertTrue(runCatching { file.a(42, ctx) }.exceptionOrNull() is ClassCastException)
        assertTrue(runCatching { path.a(3.5, ctx) }.exceptionOrNull() is ClassCastException)
        // A NUL character cannot appear in a path, so Paths.get rejects it.
        assertTrue(runCatching { path.a("a\u0000b", ctx) }.exceptionOrNull() is InvalidPathException)
    }
}
