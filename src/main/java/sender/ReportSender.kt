/*
 * Holds a transport, plus shared destination constants and a report transform.
 */
package sender

import datatransport.RuntimeHolder

class ReportSender(val transport: RuntimeHolder.Transport) {
    companion object {
        @JvmField val DESTINATION_ENDPOINT = "http://localhost/crash-reports"
        @JvmField val DESTINATION_KEY = ""

        /**
         * A null report becomes the UTF-8 bytes of "null".
         */
        @JvmField val TRANSFORM: (Any?) -> ByteArray = { report -> report.toString().toByteArray(Charsets.UTF_8) }
    }
}
