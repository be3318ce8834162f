/*
 * Holds a cue's text or bitmap with its alignment, position, size and window values, all read-only
 * from outside, plus a Builder to create and copy cues. Unset numbers hold Int.MIN_VALUE or
 * -Float.MAX_VALUE, and unset objects hold null; the three-argument constructor leaves every other
 * field at those defaults. buildUpon and Builder.build carry every field across, so a copy changed
 * in one value keeps all the others.
 */
package subtitles

import android.graphics.Bitmap
import android.text.Layout

// line is -Float.MAX_VALUE when unset.
class Cue(val text: CharSequence?, val line: Float, val lineType: Int) : s5.f_2 {
    var textAlignment: Layout.Alignment? = null; private set
    var multiRowAlignment: Layout.Alignment? = null; private set
    var bitmap: Bitmap? = null; private set
    var lineAnchor = Int.MIN_VALUE; private set
    var position = -Float.MAX_VALUE; private set
    var positionAnchor = Int.MIN_VALUE; private set
    var textSizeType = Int.MIN_VALUE; private set
    var textSize = -Float.MAX_VALUE; private set
    var size = -Float.MAX_VALUE; private set
    var bitmapHeight = -Float.MAX_VALUE; private set
    var windowColorSet = false; private set
    var windowColor = -16777216; private set
    var verticalType = Int.MIN_VALUE; private set
    /**
     * Defaults to 0, not to a sentinel, so an unset shear and a zero shear cannot be told apart.
     */
    var shearDegrees = 0.0f; private set

    constructor(
        text: CharSequence?, textAlignment: Layout.Alignment?, multiRowAlignment: Layout.Alignment?, bitmap: Bitmap?,
        line: Float, lineType: Int, lineAnchor: Int, position: Float, positionAnchor: Int, textSizeType: Int,
        textSize: Float, size: Float, bitmapHeight: Float, windowColorSet: Boolean, windowColor: Int,
        verticalType: Int, shearDegrees: Float
    ) : this(text, line, lineType) {
        // The primary constructor has already set text, line and lineType, so only the remaining
        // fourteen fields are assigned here.
        this.textAlignment = textAlignment
        this.multiRowAlignment = multiRowAlignment
        this.bitmap = bitmap
        this.lineAnchor = lineAnchor
        this.position = position
        this.positionAnchor = positionAnchor
        this.textSizeType = textSizeType
        this.textSize = textSize
        this.size = size
        this.bitmapHeight = bitmapHeight
        this.windowColorSet = windowColorSet
        this.windowColor = windowColor
        this.verticalType = verticalType
        this.shearDegrees = shearDegrees
    }

    /**
     * Copies all seventeen values into a new Builder, sharing the text and bitmap objects; e.g.
     * cue.buildUpon().also { it.position = 0.5f }.build() gives a cue differing only in position.
     */
    fun buildUpon(): Builder = Builder(text, line, lineType).also { b ->
        b.textAlignment = textAlignment
        b.multiRowAlignment = multiRowAlignment
        b.bitmap = bitmap
        b.lineAnchor = lineAnchor
        b.position = position
        b.positionAnchor = positionAnchor
        b.textSizeType = textSizeType
        b.textSize = textSize
        b.size = size
        b.bitmapHeight = bitmapHeight
        b.windowColorSet = windowColorSet
        b.windowColor = windowColor
        b.verticalType = verticalType
        b.shearDegrees = shearDegrees
    }

    /**
     * Defaults match Cue's, so a Builder given only text, line and lineType builds a cue with the
     * same field values as the three-argument constructor gives.
     */
    class Builder(var text: CharSequence?, var line: Float, var lineType: Int) {
        var textAlignment: Layout.Alignment? = null
        var multiRowAlignment: Layout.Alignment? = null
        var bitmap: Bitmap? = null
        var lineAnchor = Int.MIN_VALUE
        var position = -Float.MAX_VALUE
        var positionAnchor = Int.MIN_VALUE
        var textSizeType = Int.MIN_VALUE
        var textSize = -Float.MAX_VALUE
        var size = -Float.MAX_VALUE
        var bitmapHeight = -Float.MAX_VALUE
        var windowColorSet = false
        var windowColor = -16777216
        var verticalType = Int.MIN_VALUE
        var shearDegrees = 0.0f

        /**
         * Arguments are positional and line and lineType come after bitmap, so a new field must be
         * placed the same way here, in the full constructor and in buildUpon.
         */
        fun build(): Cue = Cue(
            text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor,
            textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees
        )
    }
}
