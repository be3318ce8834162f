// Stand-in for Airship's MediaView: an image view; keeps the URL, fetches nothing.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.urbanairship.android.layout.widget.CropImageView;

import kotlin.jvm.internal.Ref;

public class MediaView extends FrameLayout {
    public String requestedUrl;
    // The image load to retry once a load failed.
    public Runnable c;

    public MediaView(Context context) {
        super(context);
    }

    public static void a(MediaView parent, CropImageView cropView, Ref.BooleanRef loadedFlag, String url) {
        parent.requestedUrl = url;
    }
}
