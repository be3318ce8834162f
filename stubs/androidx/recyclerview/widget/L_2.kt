// Stand-in for an obfuscated helper: kind 26 fetches links; style args.
package androidx.recyclerview.widget

import app.externallink.BackgroundScreen
import app.externallink.PdfSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URL
import java.util.Base64

class L_2(private val target: Any?, private val kind: Int) {
    constructor(kind: Int, flag: Boolean) : this(flag, kind)

    @JvmField
    var b: Any? = null

    // Downloads url; returns the script that shows the document in the sheet's WebView.
    suspend fun d(url: URL): Result<BackgroundScreen> = withContext(Dispatchers.IO) {
        runCatching {
            (target as OkHttpClient).newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = Base64.getEncoder().encodeToString(response.body!!.bytes())
                PdfSuccess("showDocument('$body', '${response.header("Content-Type").orEmpty()}')")
            }
        }
    }
}
