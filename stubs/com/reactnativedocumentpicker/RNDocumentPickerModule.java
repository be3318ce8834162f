// Stand-in for a document-picker library: its React Native module.
package com.reactnativedocumentpicker;

import android.content.Intent;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.gardalor.WebRTCModule.ActivityResultDispatcher;

public class RNDocumentPickerModule extends ReactContextBaseJavaModule {
    public Promise promise;

    public RNDocumentPickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(new ActivityResultDispatcher(this, 1));
    }

    @Override
    public String getName() {
        return "RNDocumentPicker";
    }

    public static Promise a(RNDocumentPickerModule module) {
        return module.promise;
    }

    public static void c(RNDocumentPickerModule module) {
        module.promise.reject("DOCUMENT_PICKER_CANCELED", "User canceled document picker");
        module.promise = null;
    }

    public void onShowActivityResult(int resultCode, Intent data, Promise promise) {
        WritableArray uris = Arguments.createArray();
        if (data != null && data.getData() != null) uris.pushString(data.getData().toString());
        promise.resolve(uris);
        this.promise = null;
    }

    public static void b(RNDocumentPickerModule module, int resultCode, Intent data) {
        WritableMap result = Arguments.createMap();
        result.putString("uri", data == null || data.getData() == null ? null : data.getData().toString());
        module.promise.resolve(result);
        module.promise = null;
    }
}
