package app.reporting

import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import requests.Response
import requests.ResponseParser

object PlatformBridge {
    @JvmStatic
    var client = OkHttpClient()

    @JvmStatic
    fun sendHttpRequest(
        url: Uri,
        method: String,
        headers: Map<String, String>,
        body: String?,
        followRedirects: Boolean,
        parser: ResponseParser,
    ): Response {
        val request = okhttp3.Request.Builder().url(url.toString())
            .method(method, body?.toRequestBody())
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .build()
        client.newBuilder().followRedirects(followRedirects).build().newCall(request).execute().use { response ->
            val responseHeaders = response.headers.toMap()
            val text = response.body?.string()
            return Response(response.code, responseHeaders, parser.parse(response.code, responseHeaders, text))
        }
    }
}
