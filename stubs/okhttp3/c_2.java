// Stand-in for an OkHttp MultipartBody alias: f is the multipart/form-data type.
package okhttp3;

public final class c_2 {
    public static final MediaType f = MultipartBody.FORM;
}
