/*
 * Holds a backend name, a priority and optional extra bytes, and compares them by content.
 * Instances come from the Builder that a() returns with priority preset to DEFAULT. The builder
 * needs a backend name set through L before c() can build.
 */
package h5

import android.util.Base64
import r5.Priority

// Where events are sent: a backend, a priority and optional extras.
class i(val backendName: String, val priority: Priority, val extras: ByteArray?) {
    /**
     * Extras are compared with contentEquals, so equal bytes in different arrays match and two
     * null extras are equal.
     */
    override fun equals(other: Any?): Boolean = other is i && backendName == other.backendName &&
        priority == other.priority && extras.contentEquals(other.extras)

    /**
     * Uses contentHashCode so the hash agrees with the content-based equals.
     */
    override fun hashCode(): Int = (backendName.hashCode() * 31 + priority.hashCode()) * 31 + extras.contentHashCode()

    /**
     * Extras print as Base64 without line breaks, or as nothing when null.
     */
    override fun toString(): String =
        "TransportContext($backendName, $priority, ${extras?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""})"

    // Collects the parts of a context; c() builds it.
    class Builder {
        private var backendName: String? = null
        @JvmField var d: Priority? = null
        @JvmField var c: ByteArray? = null

        fun L(name: String?): Builder {
            // A null name throws at once rather than at build time.
            backendName = name ?: throw NullPointerException("Null backendName")
            return this
        }

        fun c(): i {
            val name = backendName
            val priority = d
            // Priority is null here only if d was set to null after a() preset it.
            if (name == null || priority == null) throw IllegalStateException("Missing required properties: backendName, priority")
            return i(name, priority, c)
        }
    }

    companion object {
        @JvmStatic
        fun a(): Builder = Builder().also { it.d = Priority.DEFAULT }
    }
}
