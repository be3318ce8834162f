// Stand-in for expo-image's OkHttp progress interceptor: reports download progress.
package expo.modules.image.okhttp;

import imageload.ProgressCallback;

public class a_2 {
    public static void c(ProgressCallback callback, long bytesRead, long contentLength, boolean done) {
        if (callback != null) {
            callback.onProgress(bytesRead, contentLength, done);
        }
    }
}
