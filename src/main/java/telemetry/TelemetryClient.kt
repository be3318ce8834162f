/*
 * Extends ClientBase with its context, activity, API, options and settings; API is one shared Api
 * instance named "ClientTelemetry.API".
 */
package telemetry

import android.content.Context
import apiopts.ApiSettings
import common.ClientBase
import common.TelemetryOptions

class TelemetryClient(val context: Context, val activity: Any?, val api: Api, val options: TelemetryOptions, val settings: ApiSettings) : ClientBase() {
    class Api(val name: String)

    companion object {
        @JvmField
        val API = Api("ClientTelemetry.API")
    }
}
