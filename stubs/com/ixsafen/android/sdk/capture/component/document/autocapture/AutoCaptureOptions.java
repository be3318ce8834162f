// Stand-in for the Ixsafen capture SDK: auto-capture settings; records images.
package com.ixsafen.android.sdk.capture.component.document.autocapture;

import java.util.ArrayList;
import java.util.List;

public class AutoCaptureOptions {
    public final List<Object> received = new ArrayList<>();
}
