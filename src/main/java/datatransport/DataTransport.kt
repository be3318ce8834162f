package datatransport

import android.content.Context

/** How urgently an event should be sent. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** Where events go. */
data class CctDestination(val endpoint: String, val key: String)

/** How payloads are encoded. */
data class Encoding(val name: String)

/** An event to send: its payload, priority and product data. */
data class TransportEvent(val payload: Any?, val priority: Priority, val productData: Any?)

/** Told when an event was scheduled, with the error if it could not be. */
fun interface ScheduleListener {
    fun onSchedule(error: Exception?)
}

/** The data transport: makes the transports events are sent through. */
class RuntimeHolder private constructor(val context: Context) {
    fun newFactory(destination: CctDestination) = TransportFactory(destination)

    class TransportFactory(val destination: CctDestination) {
        fun getTransport(name: String, encoding: Encoding, transform: (Any?) -> ByteArray) = Transport(name, encoding, transform)
    }

    /** Encodes each event's payload and keeps it as sent. */
    class Transport(val name: String, val encoding: Encoding, private val transform: (Any?) -> ByteArray) {
        val sent = ArrayList<ByteArray>()

        fun schedule(event: TransportEvent, listener: ScheduleListener) {
            val encoded = try {
                transform(event.payload)
            } catch (e: Exception) {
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
            if (instance == null) synchronized(this) { if (instance == null) instance = RuntimeHolder(context.applicationContext) }
        }

        @JvmStatic
        fun getInstance(): RuntimeHolder = instance ?: throw IllegalStateException("Not initialized!")
    }
}
