/*
 * Acts as a set of small callbacks that share one `kind` field. Only `getConstructor` and `get`
 * branch on it; the other interface methods behave the same for every kind. Extractor constructors
 * are found by reflection, so missing classes surface as the declared exceptions.
 */
package app.bridge4

import android.util.Base64
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import channels.ChannelManagerHandle
import com.facebook.react.bridge.queue.QueueThreadExceptionHandler
import com.google.firebase.datatransport.TransportRegistrar
import com.urbanairship.UAirship
import components.ComponentCreator
import components.ComponentLookup
import events.ListenerEvent
import extension.ConstructorSupplier
import extractor.Extractor
import http.ResponseHandler
import inject.InstanceProvider
import supply.ValueSupplier
import tags.TagManagerHandle
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class MultiAdapter(@JvmField val kind: Int) : ListenerEvent<MetricsListener>, ValueSupplier,
    QueueThreadExceptionHandler, ComponentCreator, OnApplyWindowInsetsListener, InstanceProvider<Any?>,
    ResponseHandler, ConstructorSupplier {

    // Loads optional extractor extensions by class name.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun getConstructor(): Constructor<*>? {
        return when (kind) {
            // The reflective result must equal `true`. A `false` result or any non-Boolean returns
            // `null` instead of the FLAC constructor.
            20 -> if (Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(
                    null
                ) == true
            ) {
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(
                    Extractor::class.java
                ).getConstructor(
                    Integer.TYPE
                )
            } else {
                null
            }

            else -> Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(
                    Extractor::class.java
                ).getConstructor()
        }
    }

    override fun invoke(listener: MetricsListener) {
        // No bookkeeping is needed for these events.
    }

    override fun getRedirectLocation(status: Int, headers: LinkedHashMap<String, String>?, body: String?): String? {
        // Integer division groups statuses by hundreds: 302 gives 3 and returns the header, while
        // 200 or 404 return `null`. On a 3xx status a `null` header map throws, and the lookup
        // needs the exact key `"Location"`.
        return if (status / 100 == 3) headers!!["Location"] else null
    }

    override fun get(): Any? {
        return when (kind) {
            9 -> {
                // Twelve random bytes are 96 bits, which encode to exactly 16 URL-safe characters
                // with no padding or line break.
                val bytes = ByteArray(12)
                RandomHolder.random.nextBytes(bytes)
                Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
            }
            // Kinds 13 to 16 read fields from the object returned by `UAirship.i()`, and kinds 13
            // and 16 read the same field.
            13 -> UAirship.i().t
            14 -> UAirship.i().k
            15 -> UAirship.i().l
            16 -> UAirship.i().t
            17 -> {
                // Kind 17 wraps the tag manager with its config, and every other unlisted kind
                // wraps the channel manager the same way.
                val tagManager = UAirship.i().j
                TagManagerHandle(tagManager, tagManager.config)
            }
            else -> {
                val channelManager = UAirship.i().s
                ChannelManagerHandle(channelManager, channelManager.config)
            }
        }
    }

    override fun handleException(ex: Exception) {
        // Every exception is rethrown as an unchecked `RuntimeException`, so none is swallowed
        // here.
        throw RuntimeException(ex)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The result of `ViewCompat.k` is discarded, and the incoming insets are returned
        // unchanged.
        ViewCompat.k(v, insets)
        return insets
    }

    override fun createComponent(container: ComponentLookup?): Any? {
        // Component creation is delegated entirely to `TransportRegistrar.a` with the lookup it
        // receives.
        return TransportRegistrar.a(container)
    }
}
