// Stand-in for the capture SDK: reads a raw resource as UTF-8 text.
package com.ixsafen.android.sdk.capture.utils;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class RawResourceReader {
    private final Context context;

    public RawResourceReader(Context context) {
        this.context = context;
    }

    public String read(int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
