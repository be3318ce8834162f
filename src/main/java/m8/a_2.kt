/*
 * Serializes a crash report's SDK version, app id, platform and installation id into a JSON
 * string. A null field is left out, because JSONObject.put with a null value removes that key.
 */
package m8

import l8.p0_2
import org.json.JSONObject

// Writes crash reports as JSON.
object a_2 {
    @JvmField
    val a = Encoder()

    class Encoder {
        fun t(report: p0_2): String = JSONObject()
            .put("sdkVersion", report.sdkVersion)
            .put("gmpAppId", report.gmpAppId)
            .put("platform", report.platform)
            .put("installationUuid", report.installationUuid)
            .toString()
    }
}
