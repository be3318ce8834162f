// Stand-in for Airship's CropImageView: where a media view loads its image.
package com.urbanairship.android.layout.widget;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
    }
}
