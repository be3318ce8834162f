// Stand-in for a PDF view library: its React Native view manager, known by name.
package org.wonday.pdf;

import com.facebook.react.bridge.ReactApplicationContext;

import com.facebook.react.uimanager.ViewManager;

public class PdfManager extends ViewManager<Object, Object> {
    public PdfManager(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "RNPDFPdfView";
    }
}
