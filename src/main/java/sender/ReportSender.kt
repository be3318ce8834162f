package sender

import datatransport.RuntimeHolder

/** Sends crash reports through the data transport. */
class ReportSender(val transport: RuntimeHolder.Transport) {
    companion object {
        /** Reports go to this machine's collector. */
        @JvmField val DESTINATION_ENDPOINT = "http://localhost/crash-reports"
        @JvmField val DESTINATION_KEY = ""

        /** A report as UTF-8 JSON text. */
        @JvmField val TRANSFORM: (Any?) -> ByteArray = { report -> report.toString().toByteArray(Charsets.UTF_8) }
    }
}
