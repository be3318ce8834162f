/*
 * Wraps OkHttp's MultipartBody.Builder: set the media type, add text and file form parts, then
 * build the body.
 */
package app.http

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MultipartFormBuilder(val kind: Int) {
    private val builder = MultipartBody.Builder()

    fun setType(type: MediaType) {
        builder.setType(type)
    }

    fun addPart(name: String, value: String) {
        builder.addFormDataPart(name, value)
    }

    fun addFilePart(name: String, fileName: String, body: RequestBody) {
        builder.addFormDataPart(name, fileName, body)
    }

    /**
     * OkHttp's build throws IllegalStateException when no part was added.
     */
    fun build(): MultipartBody = builder.build()
}
