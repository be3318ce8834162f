// Stand-in for Airship's MediaView: a layout view showing an image; loading asks for the URL, which
// is kept (no image is fetched).
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.urbanairship.android.layout.widget.CropImageView;

import kotlin.jvm.internal.Ref;

public class MediaView extends FrameLayout {
    /** The URL last asked for. */
    public String requestedUrl;
    /** The image load to retry, once a load failed. */
    public Runnable c;

    public MediaView(Context context) {
        super(context);
    }

    /** Loads url into cropView for the parent view; the flag tells whether the image came. */
    public static void a(MediaView parent, CropImageView cropView, Ref.BooleanRef loadedFlag, String url) {
        parent.requestedUrl = url;
    }
}
