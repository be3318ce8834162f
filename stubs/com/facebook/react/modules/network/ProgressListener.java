// Stand-in for React Native networking: told how much of a body has passed.
package com.facebook.react.modules.network;

public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength, boolean done);
}
