package app.svg

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable

// Keeps the SVG's own size alongside the rendered picture.
internal class SizedPictureDrawable(
    picture: Picture,
    val svgIntrinsicWidth: Int,
    val svgIntrinsicHeight: Int,
) : PictureDrawable(picture)
