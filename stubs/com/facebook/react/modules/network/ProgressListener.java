// Stand-in for React Native's networking: told how much of a request or response body has passed.
package com.facebook.react.modules.network;

public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength, boolean done);
}
