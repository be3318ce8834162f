/*
 * RuntimeHolder is one process-wide instance that must be initialized with a context before
 * getInstance is called. It makes one factory per destination, and each factory makes named
 * transports. A transport's schedule encodes the event payload, appends the bytes to its sent list
 * while holding that list's lock, and then tells the listener; the other types are plain values.
 */
package datatransport

import android.content.Context

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

data class CctDestination(val endpoint: String, val key: String)

data class Encoding(val name: String)

data class TransportEvent(val payload: Any?, val priority: Priority, val productData: Any?)

fun interface ScheduleListener {
    fun onSchedule(error: Exception?)
}

class RuntimeHolder private constructor(val context: Context) {
    fun newFactory(destination: CctDestination) = TransportFactory(destination)

    class TransportFactory(val destination: CctDestination) {
        fun getTransport(name: String, encoding: Encoding, transform: (Any?) -> ByteArray) = Transport(name, encoding, transform)
    }

    class Transport(val name: String, val encoding: Encoding, private val transform: (Any?) -> ByteArray) {
        val sent = ArrayList<ByteArray>()

        fun schedule(event: TransportEvent, listener: ScheduleListener) {
            val encoded = try {
                transform(event.payload)
            } catch (e: Exception) {
                // An encoding failure goes to the listener, and the early return means nothing is
                // stored.
                listener.onSchedule(e)
                return
            }
            synchronized(sent) { sent += encoded }
            listener.onSchedule(null)
        }
    }

    companion object {
        @Volatile
        private var instance: RuntimeHolder? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Double-checked under the companion's lock with a volatile field, so racing callers
            // create a single instance; later calls keep the first caller's application context.
            if (instance == null) synchronized(this) { if (instance == null) instance = RuntimeHolder(context.applicationContext) }
        }

        @JvmStatic
        fun getInstance(): RuntimeHolder = instance ?: throw IllegalStateException("Not initialized!")
    }
}
