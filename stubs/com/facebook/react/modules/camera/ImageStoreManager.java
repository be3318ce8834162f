// Stand-in for React Native's image store: a answers a file's image as Base64.
package com.facebook.react.modules.camera;

import android.net.Uri;
import android.util.Base64;

import com.facebook.react.bridge.Callback;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ImageStoreManager {
    public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(Uri.parse(uri).getPath()));
            success.invoke(Base64.encodeToString(bytes, Base64.NO_WRAP));
        } catch (IOException e) {
            error.invoke(e.getMessage());
        }
    }
}
